/*
 * Login presenter. getLoginV2 sends the phone, the password after DensityUtils.shaEncrypt and the
 * profile values to ApiServer, then passes the resulting LoginBean to the view.
 */
package www.youlin.com.youlinjk.ui.login;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {


    @Inject
    public LoginPresenter() {
    }

    @Override
    public void getLoginV2(String phone, String password,String userReportJsonString,
                           String userPropertyJsonString,String userSex,String userBirthday) {
        RetrofitManager
                .create(ApiServer.class)
                .getLoginV2(phone, DensityUtils.shaEncrypt(password),userReportJsonString,userPropertyJsonString,userSex,userBirthday,"gfedcba", "213456")
                .compose(RxSchedulers . applySchedulers ())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        mView.setLoginV2(loginBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, whatever its cause, reaches the view as showFaild with an
                        // empty string, so the view cannot tell causes apart.
                        mView.showFaild("");
                    }
                });


    }
}
