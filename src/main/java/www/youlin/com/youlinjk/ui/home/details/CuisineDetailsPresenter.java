/*
 * Loads and changes cuisine detail data over the network for the details screen, and passes each
 * response to the attached view. Every method follows one path: RetrofitManager builds the
 * ApiServer service, the call's Observable goes through RxSchedulers.applySchedulers, and the
 * subscribed success consumer forwards the bean to the View method named after the request. Five
 * of the six methods also route any failure to showFaild with an empty message. Every call ends
 * with the same two fixed strings, and the presenter keeps no state beyond the mView it inherits
 * from BasePresenter.
 */
package www.youlin.com.youlinjk.ui.home.details;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInfoAllBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class CuisineDetailsPresenter extends BasePresenter<CuisineDetailsContract.View> implements CuisineDetailsContract.Presenter {

    @Inject
    public CuisineDetailsPresenter() {
    }

    @Override
    public void getFoodInfoV2(String _token, String jid) {
        // The token comes first, then the food id jid, matching the contract's order for this
        // request.
        RetrofitManager.create(ApiServer.class).getFoodInfoV2(_token, jid, "gfedcba", "213456")
                .compose(RxSchedulers.<FoodInfoAllBean>applySchedulers())
                .subscribe(new Consumer<FoodInfoAllBean>() {
                    @Override
                    public void accept(FoodInfoAllBean foodInfoAllBean) {
                        mView.setFoodInfoV2(foodInfoAllBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed request closes the loading dialog through showFaild.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getAddFavorite(String fid, String _token) {
        // fid is the id whose favourite state changes; setAddFavorite receives the server's
        // BaseBean as is and leaves reading its contents to the view.
        RetrofitManager.create(ApiServer.class).getAddFavorite(fid, _token, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        mView.setAddFavorite(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed add closes the loading dialog through showFaild.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getRemoveFavorite(String fid, String _token) {
        // Same shape as getAddFavorite but uses the remove endpoint; the reply goes to
        // setRemoveFavorite.
        RetrofitManager.create(ApiServer.class).getRemoveFavorite(fid, _token, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        mView.setRemoveFavorite(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An empty string is passed as the failure message, not the throwable's
                        // text.
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getFoodUnitV2(String jid, String _token) {
        // The contract's getFoodUnitV2 is served by the ApiServer method getFoodUnit, whose
        // response type is FoodDishesUnitBean.
        RetrofitManager.create(ApiServer.class).getFoodUnit(jid, _token, "gfedcba", "213456")
                .compose(RxSchedulers.<FoodDishesUnitBean>applySchedulers())
                .subscribe(new Consumer<FoodDishesUnitBean>() {
                    @Override
                    public void accept(FoodDishesUnitBean foodDishesUnitBean) {
                        mView.setFoodUnitV2(foodDishesUnitBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getPreEatRealtimeScoreNew(String jid, String _token) {
        // Takes the food id and the token; the returned score bean goes unchanged to
        // setPreEatRealtimeScoreNew.
        RetrofitManager.create(ApiServer.class).getPreEatRealtimeScoreNew(jid, _token, "gfedcba", "213456")
                .compose(RxSchedulers.<PreEatRealtimeScoreBean>applySchedulers())
                .subscribe(new Consumer<PreEatRealtimeScoreBean>() {
                    @Override
                    public void accept(PreEatRealtimeScoreBean preEatRealtimeScoreBean) {
                        mView.setPreEatRealtimeScoreNew(preEatRealtimeScoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getRemoveUserDIYFoodOptimizeV2(String _token, String user_jid) {
        // Here the token precedes user_jid, and the resulting BaseBean is delivered to
        // setRemoveUserDIYFoodOptimizeV2.
        RetrofitManager.create(ApiServer.class).getRemoveUserDIYFoodOptimizeV2(_token, user_jid, "gfedcba", "213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        mView.setRemoveUserDIYFoodOptimizeV2(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
