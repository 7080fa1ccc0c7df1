/*
 * Defines the register screen's MVP pair. The fragment-side View asks its Presenter to send an SMS
 * code or submit a registration, and the Presenter hands back the parsed server bean through the
 * matching set method.
 */
package www.youlin.com.youlinjk.ui.login.register;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.RegisterBean;
import www.youlin.com.youlinjk.bean.VerificationBean;

public interface RegisterContract {
    //Presenter继承Basepresenter,指定View
    interface Presenter extends BaseContract.Basepresenter<View> {
        void getSendSms(String phoneNumber, String type);
        /**
         * The fragment passes hideName as the masked phone number, login as the full number and
         * idCard as an empty string.
         */
        void getRegisterV2(String hideName,String login,String password,String sex,String birthday,String idCard,String authenticode,String reportitemsStr,String propertyStr);
    }
    //View继承Baseview
    interface View extends BaseContract.Baseview {
        void setSendSms(VerificationBean bean);
        void setRegisterV2(RegisterBean bean);
    }
}
