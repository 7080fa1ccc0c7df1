/*
 * Sends the user's chosen goal to the server and reports the reply to the goal view.
 */
package www.youlin.com.youlinjk.ui.home.goal;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class GoalPresenter extends BasePresenter<GoalContract.View> implements GoalContract.Presenter {


    @Inject
    public GoalPresenter() {

    }

    @Override
    public void getAddUserGrade(String loginHash, String medicationId, String goal, String userId) {
        // The two fixed trailing arguments go with every request. A failed request calls showFaild.
        RetrofitManager.create(ApiServer.class)
                .getAddUserGrade(loginHash, medicationId, goal, userId,"gfedcba","213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean addUserGradeBean) {
                        // Every reply goes to setAddUserGrade whatever its codes are, and
                        // setAddUserGrade reads the codes itself.
                        mView.setAddUserGrade(addUserGradeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error is passed on with an empty message; GoalFragment's override of
                        // showFaild also frees its click lock and rebinds the list.
                        mView.showFaild("");
                    }
                });
    }

}
