/*
 * Sends the three food-base requests through a Retrofit ApiServer and forwards each outcome to the
 * attached view. Every call composes the shared scheduler transformer and passes a successful bean
 * unchanged to the matching set* callback, leaving result-code checks to the view. Any error calls
 * showFaild with an empty message. Each method subscribes independently, so concurrent calls each
 * deliver their own callback.
 */
package www.youlin.com.youlinjk.ui.project;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FindUserListBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Description:ProjectDetailsPresenter
 */
public class ProjectDetailsPresenter extends BasePresenter<ProjectDetailsContract.View> implements ProjectDetailsContract.Presenter {

    @Inject
    public ProjectDetailsPresenter() {
    }

    @Override
    public void getFindUserFoodBase(String loginHash, String stuts, String code) {
        // The last two arguments are fixed constants sent with every request in this class.
        RetrofitManager.create(ApiServer.class).getFindUserFoodBase(loginHash, stuts, code, "gfedcba", "213456")
                .compose(RxSchedulers.<FindUserListBean>applySchedulers())
                .subscribe(new Consumer<FindUserListBean>() {
                    @Override
                    public void accept(FindUserListBean bean) {
                        mView.setFindUserFoodBase(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable is dropped; the view gets only an empty message.
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getFindUserFoodBaseInfo(String loginHash, String stuts, String code, String FoodBaseId) {
        // Same call shape as getFindUserFoodBase, with the chosen FoodBaseId inserted before the
        // constants.
        RetrofitManager.create(ApiServer.class).getFindUserFoodBaseInfo(loginHash, stuts, code, FoodBaseId, "gfedcba", "213456")
                .compose(RxSchedulers.<FindUserRecommendFoodBaseBean>applySchedulers())
                .subscribe(new Consumer<FindUserRecommendFoodBaseBean>() {
                    @Override
                    public void accept(FindUserRecommendFoodBaseBean bean) {
                        mView.setFindUserFoodBaseInfo(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getUpdateUserFoodBaseFlag(String loginHash, String flag) {
        // flag is a single string, which the fragment fills with the tapped item's FoodbaseId.
        RetrofitManager.create(ApiServer.class).getUpdateUserFoodBaseFlag(loginHash, flag, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        // The bean reaches the view whatever its result code; on success the
                        // fragment continues the chain itself.
                        mView.setUpdateUserFoodBaseFlag(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showFaild("");
                    }
                });
    }
}
