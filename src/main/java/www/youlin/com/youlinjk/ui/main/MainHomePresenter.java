/*
 * Runs the home screen's four network requests through a Retrofit ApiServer proxy and sends each
 * result to mView, the view held by BasePresenter. Each method has the same shape: build the
 * request, apply the RxSchedulers transformer, send success to the matching View callback and send
 * failure to showFaild with an empty message. A view must be attached in mView before a response
 * arrives, because both callbacks use it directly.
 */
package www.youlin.com.youlinjk.ui.main;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.bean.PropertyBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class MainHomePresenter extends BasePresenter<MainHomeContract.View> implements MainHomeContract.Presenter {

    /**
     * The empty injectable constructor lets Dagger build the presenter with no dependencies. The
     * view reaches mView through BasePresenter, not through this constructor.
     */
    @Inject
    public MainHomePresenter() {

    }

    @Override
    public void getHealthIndex(String userId) {
        // The two constant arguments are sent unchanged with every health-index request, after
        // userId.
        RetrofitManager.create(ApiServer.class)
                .getHealthIndex(userId, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HealthIndexBean>() {
                               @Override
                               public void accept(HealthIndexBean healthIndexBean) {
                                   mView.setHealthIndex(healthIndexBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is reported only when the throwable carries a
                                   // message. An error with no message produces no callback at
                                   // all, unlike the other three requests.
                                   if (throwable != null && throwable.getMessage() != null) {
                                       mView.showFaild("");
                                   }
                               }
                           });


    }

    @Override
    public void pay(String userId, String machine, String money) {
        // The three strings go to the API exactly as given. This method does not parse or check
        // money.
        RetrofitManager.create(ApiServer.class)
                .pay(userId, machine, money)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(PayBean payBean) throws Exception {
                        mView.pay(payBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getPayId() {
        // This request takes no parameters. Its only outcome is setPayId on success or showFaild
        // on error.
        RetrofitManager.create(ApiServer.class)
                .payId()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<AppIdBean>() {
                    @Override
                    public void accept(AppIdBean appIdBean) throws Exception {
                        mView.setPayId(appIdBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getPropertyTips(String userId, String community) {
        // After userId and community, this request sends the same two constant arguments as
        // getHealthIndex.
        RetrofitManager.create(ApiServer.class).propertyTips(userId, community, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<PropertyBean>() {
                    @Override
                    public void accept(PropertyBean PropertyBean) throws Exception {
                        mView.setPropertyTips(PropertyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error ends in showFaild with an empty message, whether or not the
                        // throwable has a message.
                        mView.showFaild("");
                    }
                });
    }
}
