/*
 * Issues three requests through the ApiServer interface that RetrofitManager creates. Each request
 * passes through RxSchedulers.applySchedulers, and its result is delivered to mView, the view held
 * by BasePresenter. The presenter is built through an empty injected constructor and holds no
 * state of its own. mView is read only when a result arrives, so it has to be attached by then.
 */
package www.youlin.com.youlinjk.ui.health_record;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthRecordBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Runs the health record requests and hands each result to the view. A failed list request calls
 * showFaild; the other errors give the view no callback.
 */
public class HealthRecordPresenter extends BasePresenter<HealthRecordContract.View> implements HealthRecordContract.Presenter {

    @Inject
    public HealthRecordPresenter(){

    }

    @Override
    public void getReportLogListFlag(String userId, String healthId, String userPic,final boolean isPage) {
        // The two trailing literals are sent as fixed extra arguments on every list request, after
        // the caller's user, health record and picture values.
        RetrofitManager.create(ApiServer.class).getReportLogListFlag( userId, healthId, userPic,
                "gfedcba", "213456")
                .compose(RxSchedulers.<HealthRecordBean>applySchedulers())
                .subscribe(new Consumer<HealthRecordBean>() {
                    @Override
                    public void accept(HealthRecordBean healthRecordBean) {
                        // isPage is not used for the request itself; it is passed back unchanged
                        // alongside the result.
                        mView.setReportLogListFlag(healthRecordBean,isPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The view gets an empty message, so any text shown on failure has to come
                        // from the view itself.
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void pay(String userId, String healthId, String type) {
        RetrofitManager.create(ApiServer.class).pay(userId, healthId, type)
                .compose(RxSchedulers.<PayBean>applySchedulers())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(PayBean payBean) throws Exception {
                        // The whole PayBean is handed over as received; reading its fields is left
                        // to the view.
                        mView.pay(payBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getPayId() {
        // Takes no arguments, so the same request is sent on every call; the AppIdBean goes to
        // setPayId as received.
        RetrofitManager.create(ApiServer.class).payId()
                .compose(RxSchedulers.<AppIdBean>applySchedulers())
                .subscribe(new Consumer<AppIdBean>() {
                    @Override
                    public void accept(AppIdBean appIdBean) throws Exception {
                        mView.setPayId(appIdBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
