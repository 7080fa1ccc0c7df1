/*
 * Contract for the login screen. The presenter sends the credentials together with the profile
 * values collected earlier, and the view receives the server's LoginBean.
 */
package www.youlin.com.youlinjk.ui.login;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.LoginBean;

public interface LoginContract {

    interface View extends BaseContract.Baseview {

        void setLoginV2(LoginBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<LoginContract.View> {

        /**
         * username carries the phone number and password the plain text typed by the user;
         * LoginPresenter hashes the password before sending.
         */
        void getLoginV2(String username, String password,String userReportJsonString,
                        String userPropertyJsonString,String userSex,String userBirthday);
    }
}
