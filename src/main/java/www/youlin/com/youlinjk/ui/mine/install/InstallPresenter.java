/*
 * Sends payment requests for the settings screen. pay builds the API service through
 * RetrofitManager, applies the shared RxSchedulers transformer and hands the parsed PayBean to the
 * view through mView, which BasePresenter holds.
 */
package www.youlin.com.youlinjk.ui.mine.install;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class InstallPresenter extends BasePresenter<InstallContract.View> implements InstallContract.Presenter{


    @Inject
    public InstallPresenter() {

    }


    @Override
    public void pay(String authHash, String channel, String amount) {
        // applySchedulers sets the threads for the request and its callbacks. A successful reply
        // goes to mView.pay, and errors go to the second consumer, which keeps RxJava from raising
        // them as unhandled.
        RetrofitManager.create(ApiServer.class).pay(authHash,channel,amount).compose(RxSchedulers.<PayBean>applySchedulers())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(PayBean payBean) throws Exception {
                          mView.pay(payBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void payBack() {


    }

    @Override
    public void login(String account, String encryPassword, String encryNewPassword, String time) {


    }
}
