/*
 * Pairs the reset-password view and presenter: the presenter's getSendSms and getForgetPasswordV2
 * send the requests, and the view receives each matching response through setSendSms and
 * setForgetPasswordV2.
 */
package www.youlin.com.youlinjk.ui.login.forget;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.VerificationBean;

public interface ForgetPasswordContract {
    interface View extends BaseContract.Baseview{
        void setSendSms(VerificationBean verificationBean );
        void setForgetPasswordV2(BaseBean baseBean);
    }
    interface Presenter extends BaseContract.Basepresenter<View>{
        void getSendSms(String userPhone,String status);
        void getForgetPasswordV2(String userPhone,String userPassword,String verification);
    }
}
