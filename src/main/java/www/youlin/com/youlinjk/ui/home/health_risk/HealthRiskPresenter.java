/*
 * Loads two kinds of report from the server for the health risk view: a user's assessment report
 * list, and a health report over a time range. Each call builds a request with the same two fixed
 * trailing arguments, applies the shared schedulers and passes the result to the matching view
 * setter.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.HealthReportBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class HealthRiskPresenter extends BasePresenter<HealthRiskContract.View> implements HealthRiskContract.Presenter {

    @Inject
    public HealthRiskPresenter() {
    }

    /**
     * 获取用户评估报告
     */
    @Override
    public void getFindUserReportAssessList(String loginHash, String yearAndMonth, String reportType, String targetUserId) {
        // The four arguments pass through in order, followed by the two fixed values.
        RetrofitManager.create(ApiServer.class)
                .getFindUserReportList(loginHash, yearAndMonth, reportType, targetUserId, "gfedcba", "213456")
                .compose(RxSchedulers.<FindUserReportListBean>applySchedulers())
                .subscribe(new Consumer<FindUserReportListBean>() {
                    @Override
                    public void accept(FindUserReportListBean listBean) {
                        // The reply goes to the view as it arrives, with no check of its result
                        // codes.
                        mView.setFindUserReportAssessList(listBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed request ends here and calls no view method, so the view keeps
                    // whatever it showed before.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * 获取健康报告
     */
    @Override
    public void getFindHealthReport(String loginHash, String selector, String beginTime, String endTime) {
        RetrofitManager.create(ApiServer.class)
                .getFindHealthReport(loginHash, selector, beginTime, endTime, "gfedcba", "213456")
                .compose(RxSchedulers.<HealthReportBean>applySchedulers())
                .subscribe(new Consumer<HealthReportBean>() {
                    @Override
                    public void accept(HealthReportBean listBean) {
                        mView.setFindHealthReport(listBean);
                    }
                }, new Consumer<Throwable>() {
                    // As with the report list, a failure here reaches no view method.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

}
