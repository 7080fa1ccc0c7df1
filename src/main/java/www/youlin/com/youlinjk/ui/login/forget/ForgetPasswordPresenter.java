package www.youlin.com.youlinjk.ui.login.forget;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.VerificationBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Inject
    public ForgetPasswordPresenter() {

    }

    @Override
    public void getSendSms(String userPhone, String status) {
        // Sends the phone, the caller's status string and the app credentials. Thread switching
        // comes from the schedulers transformer. Only a successful response reaches setSendSms; a
        // failed request calls showFaild.
        RetrofitManager.create(ApiServer.class)
                .getSendSms(userPhone, status, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<VerificationBean>applySchedulers())
                .subscribe(new Consumer<VerificationBean>() {
                    @Override
                    public void accept(VerificationBean verificationBean) throws Exception {
                        mView.setSendSms(verificationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getForgetPasswordV2(String userPhone, String userPassword, String verification) {
        // The password is passed through DensityUtils.shaEncrypt before sending, while the phone
        // and verification code go as entered. A failed request calls showFaild.
        RetrofitManager.create(ApiServer.class)
                .getForgetPasswordV2(userPhone, DensityUtils.shaEncrypt(userPassword), verification, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.setForgetPasswordV2(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
