/*
 * Pairs the change-password roles: the presenter sends the login hash with the old and new
 * passwords, and the view receives the server's BaseBean reply.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

/**
 * 类描述：修改密码
 */
public interface ChangePasswordContract {

    interface View extends BaseContract.Baseview {
        void setChangePasswordV2(BaseBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<ChangePasswordContract.View> {
        void getChangePasswordV2(String loginHash,String oldPassword, String newPassword);
    }
}
