/*
 * Answer carrying one appId string beside the inherited status codes.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 支付用的appId.
 */
public class AppIdBean extends BaseBean {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
