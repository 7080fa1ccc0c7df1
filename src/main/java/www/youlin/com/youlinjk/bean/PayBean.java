package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 创建订单: pingResult is the charge JSON for Pingpp.
 */
public class PayBean extends BaseBean {
    private String pingResult;

    public String getPingResult() {
        return pingResult;
    }

    public void setPingResult(String pingResult) {
        this.pingResult = pingResult;
    }
}
