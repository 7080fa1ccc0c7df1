/*
 * Holds a loginHash string and a userId string on top of the state inherited from BaseBean; both
 * stay null until their setters run.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

public class LoginBean extends BaseBean {

    private String loginHash;
    private String userId;

    public String getLoginHash() {
        return loginHash;
    }

    public void setLoginHash(String loginHash) {
        this.loginHash = loginHash;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
