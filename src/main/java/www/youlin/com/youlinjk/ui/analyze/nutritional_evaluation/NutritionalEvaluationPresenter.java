/*
 * Requests risk questions for a user profile and forwards the outcome to the view.
 * getFindRiskQuestion builds an ApiServer call through RetrofitManager, applies the shared
 * RxSchedulers transformer and subscribes with two callbacks. A QuestionBean goes to
 * setFindRiskQuestion, and any error goes to showFaild with an empty message.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.QuestionBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class NutritionalEvaluationPresenter extends BasePresenter<NutritionalEvaluationContract.View> implements NutritionalEvaluationContract.Presenter {

    @Inject
    public NutritionalEvaluationPresenter() {
    }

    @Override
    public void getFindRiskQuestion(String userPerproty, String targetUserBirthday, String targetUserSex) {
        // The three profile values are sent followed by two fixed strings. The response codes are
        // checked by the view, not here.
        RetrofitManager.create(ApiServer.class).getFindRiskQuestion(userPerproty, targetUserBirthday, targetUserSex, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<QuestionBean>() {
                    @Override
                    public void accept(QuestionBean questionBean) {
                        mView.setFindRiskQuestion(questionBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showFaild("");
                    }
                });
    }
}
