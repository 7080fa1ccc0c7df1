/*
 * Sends the change-password request and routes the reply to the view. Each password goes through
 * DensityUtils.shaEncrypt, and the call is built on ApiServer via RetrofitManager. The outcome
 * lands in setChangePasswordV2 or, on error, in showFaild.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * 类描述：修改密码
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {
    @Inject
    public ChangePasswordPresenter() {
    }

    /**
     * Silences lint's warning that the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getChangePasswordV2(String loginHash,String oldPassword, String newPassword) {
        // loginHash is passed as given. Two fixed string arguments follow the encoded passwords on
        // every request.
        RetrofitManager.create(ApiServer.class).getChangePasswordV2(loginHash,DensityUtils.shaEncrypt(oldPassword),DensityUtils.shaEncrypt(newPassword), "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        mView.setChangePasswordV2(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // On error the view gets showFaild with an empty message, and
                        // setChangePasswordV2 is not reached.
                        mView.showFaild("");
                    }
                });
    }
}
