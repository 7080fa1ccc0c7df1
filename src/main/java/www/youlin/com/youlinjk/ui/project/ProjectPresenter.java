/*
 * Requests recommendation, food-basket and view-mode data from the server and hands each reply to
 * the attached view. Every method gets an ApiServer client from RetrofitManager and adds the same
 * app key and secret arguments to its request. It then applies the RxSchedulers transformer with
 * compose and subscribes with one consumer for success and one for errors. Replies arrive
 * asynchronously, so the view callbacks run after the calling method has returned.
 */
package www.youlin.com.youlinjk.ui.project;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AddFoodBasketBean;
import www.youlin.com.youlinjk.bean.CheckFoodBasketBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.bean.FoodBasketCountBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Each call below sends one request and hands the parsed result to the view. A failed recommendation
 * request calls showFaild; the other failed requests never reach the view.
 */
public class ProjectPresenter extends BasePresenter<ProjectContract.View> implements ProjectContract.Presenter {
    @Inject
    public ProjectPresenter() {
    }

    @Override
    public void getFindUserRecommondFoodBase(String user_id) {
        // A new ApiServer client is requested on every call. The compose step applies the shared
        // scheduler setup, and subscribe then starts the request.
        RetrofitManager.create(ApiServer.class)
                .getFindUserRecommondFoodBase(user_id, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<FindUserRecommendFoodBaseBean>applySchedulers())
                .subscribe(new Consumer<FindUserRecommendFoodBaseBean>() {
                    @Override
                    public void accept(FindUserRecommendFoodBaseBean key) throws Exception {
                        mView.setFindUserRecommondFoodBase(key);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure is reported with an empty message; the throwable is not
                        // passed to the view.
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getAddFoodBasket(String user_id, String food_type, String quantity, String unit, String name, String image_url, String grades_id, String name_code) {
        RetrofitManager.create(ApiServer.class)
                .getAddFoodBasket(user_id, food_type, quantity, unit, name, image_url, grades_id, name_code, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<AddFoodBasketBean>applySchedulers())
                .subscribe(new Consumer<AddFoodBasketBean>() {
                    @Override
                    public void accept(AddFoodBasketBean key) throws Exception {
                        mView.setAddFoodBasket(key);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // request errors are ignored
                    }
                });
    }

    @Override
    public void getCountFoodBasket(String user_id) {
        RetrofitManager.create(ApiServer.class)
                .getCountFoodBasket(user_id, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<FoodBasketCountBean>applySchedulers())
                .subscribe(new Consumer<FoodBasketCountBean>() {
                    @Override
                    public void accept(FoodBasketCountBean key) throws Exception {
                        mView.setCountFoodBasket(key);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // request errors are ignored
                    }
                });
    }

    @Override
    public void getCheckFoodBasket(String user_id, String food_type, final double quantity,final String name,final int grades_id,final String image_url,final int unit,String name_code) {
        RetrofitManager.create(ApiServer.class)
                .getCheckFoodBasket(user_id, food_type,name_code, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<CheckFoodBasketBean>applySchedulers())
                .subscribe(new Consumer<CheckFoodBasketBean>() {
                    @Override
                    public void accept(CheckFoodBasketBean key) throws Exception {
                        mView.setCheckFoodBasket(key,quantity,name,grades_id,image_url,unit);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // request errors are ignored
                    }
                });
    }

    @Override
    public void getUpdateUserViewModeFlag(String id, String filter) {
        RetrofitManager.create(ApiServer.class)
                .getUpdateUserViewModeFlag(id, filter, "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean key) throws Exception {
                        mView.setUpdateUserViewModeFlag(key);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // request errors are ignored
                    }
                });
    }

}
