/*
 * Performs the two register-screen server calls for the fragment. Each method builds an ApiServer
 * through RetrofitManager and applies RxSchedulers.applySchedulers. A successful response is
 * passed unchanged to the view's matching set method, and any error goes to showFaild with an
 * empty message. No state is kept between calls; mView comes from BasePresenter.
 */
package www.youlin.com.youlinjk.ui.login.register;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.RegisterBean;
import www.youlin.com.youlinjk.bean.VerificationBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Inject
    public RegisterPresenter() {
    }

    @Override
    public void getSendSms(String phoneNumber,String type) {
        // The type argument is forwarded from the caller, which passes "0". The two trailing
        // constants are sent with every request, as in getRegisterV2.
        RetrofitManager.create(ApiServer.class)
                .getSendSms(phoneNumber,type,"gfedcba","213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<VerificationBean>() {
                    @Override
                    public void accept(VerificationBean bean) {
                       mView.setSendSms(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getRegisterV2(String hideName, String login, String password, String sex, String birthday, String idCard, String authenticode,String reportitemsStr,String propertyStr) {
        // The password goes through DensityUtils.shaEncrypt and only that result is sent. Every
        // other argument, including the masked hideName and the JSON strings, is forwarded as
        // given.
        RetrofitManager.create(ApiServer.class)
                .getRegisterV2(hideName,login, DensityUtils.shaEncrypt(password),sex,birthday,idCard,authenticode,reportitemsStr,propertyStr,"gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RegisterBean>() {
                               @Override
                               public void accept(RegisterBean bean) {
                                   mView.setRegisterV2(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) {
                                   mView.showFaild("");
                               }
                           }
                );
    }
}
