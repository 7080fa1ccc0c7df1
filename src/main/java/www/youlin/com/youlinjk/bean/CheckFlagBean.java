/*
 * Answer with an int checkFlag beside the status codes; an unset flag reads 0, the passing value.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 敏感词检测结果, 0 means the text passed.
 */
public class CheckFlagBean extends BaseBean {
    private int checkFlag;

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }
}
