/*
 * Status codes shared by the answer beans that extend it; both are strings, so compare them with
 * equals, and either is null when not set.
 */
package www.youlin.com.youlinjk.base;

/**
 * The fields every backend answer carries: "0000"/"0000" is success.
 */
public class BaseBean {

    private String resultCode;
    private String detailCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }
}
