/*
 * Loads the food data for the page. setFoodBaseInfo sends one request with the given ids and
 * filter codes plus two fixed values. It then hands the response to the attached view along with
 * the caller's isChoice flag, or reports a failure with an empty message.
 */
package www.youlin.com.youlinjk.ui.home.details;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class FoodMaterialPresenter extends BasePresenter<FoodMaterialContract.View> implements FoodMaterialContract.Presenter {

    @Inject
    public FoodMaterialPresenter() {
    }

    @Override
    public void setFoodBaseInfo(String loginHash, String userId, String foodBaseId, String cookType, String tasteType, String operateId,
                                String nc, String isChoice) {
        RetrofitManager.create(ApiServer.class)
                .getFoodBaseInfo(loginHash, userId, foodBaseId, cookType, tasteType, operateId, nc,"gfedcba","213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FoodBaseInfoBeanNew>() {
                    @Override
                    public void accept(FoodBaseInfoBeanNew fbibn) throws Exception {

                        // isChoice is passed through unchanged, so the fragment can tell filter
                        // reloads apart from food changes.
                        mView.setFoodBaseInfo(fbibn,isChoice);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the request or its handling ends here and reaches the view
                        // as showFaild with an empty string.
                        mView.showFaild("");
                    }
                });
    }
}
