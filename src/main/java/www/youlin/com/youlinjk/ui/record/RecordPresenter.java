/*
 * Sends record-screen requests for a user's report, for the report list of a month, and for food
 * edits within a plan, then hands each parsed answer to the matching view setter. Every method has
 * the same shape: it builds the ApiServer proxy from RetrofitManager, passes the caller's strings
 * plus two fixed trailing strings, applies RxSchedulers.applySchedulers, and subscribes with a
 * success consumer and an error consumer. No state is kept between calls, and nothing here orders
 * one answer against another.
 */
package www.youlin.com.youlinjk.ui.record;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.FoodChangeScoreBean;
import www.youlin.com.youlinjk.bean.RecordBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Each request hands its answer to the view, which checks the result codes. A failed request
 * calls showFaild, which closes the loading dialog.
 */
public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {

    @Inject
    public RecordPresenter() {
    }

    @Override
    public void getFindUserReportV2(String loginHash, String reportId, String yearAndMonth, String reportType, String historicalTime) {
        // A new service proxy is made on each request over the one shared Retrofit. Every method
        // in this class passes the two literal strings unchanged.
        RetrofitManager.create(ApiServer.class).getFindUserReportV2(loginHash, reportId, yearAndMonth, reportType, historicalTime, "gfedcba", "213456")
                .compose(RxSchedulers.<RecordBean>applySchedulers())
                .subscribe(new Consumer<RecordBean>() {
                    @Override
                    public void accept(RecordBean recordBean) throws Exception {
                        mView.setFindUserReportV2(recordBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is dropped and showFaild gets an empty string, so the view
                        // cannot tell one failure from another.
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getFindUserReportV2Another(String loginHash, String reportId, String yearAndMonth, String reportType, String historicalTime) {
        // Calls the same getFindUserReportV2 endpoint with the same arguments as the method above;
        // only the setter that receives the answer differs.
        RetrofitManager.create(ApiServer.class).getFindUserReportV2(loginHash, reportId, yearAndMonth, reportType, historicalTime, "gfedcba", "213456")
                .compose(RxSchedulers.<RecordBean>applySchedulers())
                .subscribe(new Consumer<RecordBean>() {
                    @Override
                    public void accept(RecordBean recordBean) throws Exception {
                        mView.setFindUserReportV2Another(recordBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getFindUserReportAssessList(String loginHash, String yearAndMonth, String reportType, String targetUserId) {
        // Maps to ApiServer.getFindUserReportList, whose name differs from the contract method, so
        // search for both when tracing this request.
        RetrofitManager.create(ApiServer.class).getFindUserReportList(loginHash, yearAndMonth, reportType, targetUserId, "gfedcba", "213456")
                .compose(RxSchedulers.<FindUserReportListBean>applySchedulers())
                .subscribe(new Consumer<FindUserReportListBean>() {
                    @Override
                    public void accept(FindUserReportListBean findUserReportListBean) throws Exception {
                        mView.setFindUserReportAssessList(findUserReportListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getRealtimeYoulinScoreUpdate(String loginHash, String targetUserId, String planitemId, String foodWeight) {
        // planitemId and foodWeight are passed through as given, with no parsing or range check
        // here. The reply reaches setRealtimeYoulinScoreUpdate whatever it contains, since no
        // result code is read in this class.
        RetrofitManager.create(ApiServer.class).getRealtimeYoulinScoreUpdate(loginHash, targetUserId, planitemId, foodWeight, "gfedcba", "213456")
                .compose(RxSchedulers.<FoodChangeScoreBean>applySchedulers())
                .subscribe(new Consumer<FoodChangeScoreBean>() {
                    @Override
                    public void accept(FoodChangeScoreBean foodChangeScoreBean) throws Exception {
                        mView.setRealtimeYoulinScoreUpdate(foodChangeScoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getRemoveFoodQuicklyPlanitem(String loginHash, String foodplanitemId, String foodId, String targetUserId) {
        // Here the plan item id comes before foodId and the target user comes last, following this
        // method's parameter list.
        RetrofitManager.create(ApiServer.class).getRemoveFoodQuicklyPlanitem(loginHash, foodplanitemId, foodId, targetUserId, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.setRemoveFoodQuicklyPlanitem(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getUpdateFoodQuicklyPlanitem(String loginHash, String targetUserId, String foodPlanitemId, String foodWeight) {
        // targetUserId precedes the plan item id here, unlike the removal call. Swapping them at a
        // call site would still compile, because all the arguments are strings.
        RetrofitManager.create(ApiServer.class).getUpdateFoodQuicklyPlanitem(loginHash, targetUserId, foodPlanitemId, foodWeight, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.setUpdateFoodQuicklyPlanitem(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
