/*
 * Fetches one report's details for the details screen. getReportLogShow builds the ApiServer
 * client through RetrofitManager, composes RxSchedulers.applySchedulers, and subscribes with one
 * consumer for the bean and one for errors. Both consumers report to mView, the view held by
 * BasePresenter.
 */
package www.youlin.com.youlinjk.ui.health_record;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.HealthRecordDetailsBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class HealthRecordDetailsPresenter extends BasePresenter<HealthRecordDetailsContract.View> implements HealthRecordDetailsContract.Presenter {

    @Inject
    public HealthRecordDetailsPresenter() {

    }

    @Override
    public void getReportLogShow(String loginHash, String reportLogId) {

        // The last two arguments are fixed strings sent with every request. Results reach mView on
        // the schedulers chosen by applySchedulers, and a failure calls showFaild.
        RetrofitManager.create(ApiServer.class)
                .getReportLogShow(loginHash, reportLogId, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HealthRecordDetailsBean>() {
                    @Override
                    public void accept(HealthRecordDetailsBean healthRecordDetailsBean) throws Exception {
                        // The bean is passed on without checks; the view decides success from its
                        // result codes.
                        mView.setReportLogShow(healthRecordDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors pass an empty message, so the view gets no detail about the
                        // cause.
                        mView.showFaild("");
                    }
                });

    }
}
