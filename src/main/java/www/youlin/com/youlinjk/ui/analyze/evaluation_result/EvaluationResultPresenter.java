/*
 * Sends the pre-registration report request and routes the outcome back to the view.
 * getAddUserReportNotRegister builds the ApiServer through RetrofitManager, passes the seven
 * profile values plus two fixed strings, applies RxSchedulers.applySchedulers and subscribes: a
 * parsed AddUserReportBean goes to setAddUserReportNotRegister, and any error goes to showFaild.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AddUserReportBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class EvaluationResultPresenter extends BasePresenter<EvaluationResultContract.View> implements EvaluationResultContract.Presenter {
    @Inject
    public EvaluationResultPresenter() {
    }

    @Override
    public void getAddUserReportNotRegister(String userBirthday, String userSex, String userStrength, String userWeight, String userHeight, String analysisQuestion, String propertyCodes) {
        // The arguments are all Strings, so their order must match ApiServer's parameter order; a
        // swap would still compile. The last two values are constants sent on every call.
        RetrofitManager.create(ApiServer.class)
                .getAddUserReportNotRegister(userBirthday, userSex, userStrength, userWeight, userHeight, analysisQuestion,propertyCodes,"gfedcba","213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<AddUserReportBean>() {
                    @Override
                    public void accept(AddUserReportBean bean) throws Exception {
                        mView.setAddUserReportNotRegister(bean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed request closes the loading dialog through showFaild.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
