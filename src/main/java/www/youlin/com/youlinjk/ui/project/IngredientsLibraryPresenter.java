/*
 * Requests one food type's library and passes the reply to the attached view. The login hash and
 * type go to ApiServer with two fixed strings, RxSchedulers.applySchedulers is applied, and the
 * result goes to setFindFoodBaseLibary. Any error goes to showFaild with an empty message.
 */
package www.youlin.com.youlinjk.ui.project;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FoodTypeBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class IngredientsLibraryPresenter extends BasePresenter<IngredientsLibraryContract.View>
        implements IngredientsLibraryContract.Presenter {
    @Inject
    public IngredientsLibraryPresenter() {
    }

    @Override
    public void getFindFoodBaseLibary(String loginHash, String foodType) {
        // The subscription is not kept, so the request cannot be cancelled from here.
        RetrofitManager.create(ApiServer.class)
                .getFindFoodBaseLibary(loginHash, foodType, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FoodTypeBean>() {
                    @Override
                    public void accept(FoodTypeBean foodTypeBean) {
                        mView.setFindFoodBaseLibary(foodTypeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error the view is not called through setFindFoodBaseLibary, so any
                        // state that depends on that callback stays unchanged.
                        mView.showFaild("");
                    }
                });
    }
}
