/*
 * Forwards the dietary-records screen's requests to ApiServer endpoints and hands each parsed
 * response back to the view. Every public method has the same shape. It obtains the service
 * through RetrofitManager.create and calls one endpoint with the caller's arguments followed by
 * the same two string literals. It then composes the call with RxSchedulers.applySchedulers and
 * subscribes a success consumer that passes the bean to one mView setter, plus an error consumer.
 * The methods share no state beyond the inherited mView, so they may be called in any order, and
 * nothing here orders or combines their responses.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FavoriteBean;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInFoSearchListBean;
import www.youlin.com.youlinjk.bean.FoodPlanItemForFiveBean;
import www.youlin.com.youlinjk.bean.FoodRemmondBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeListBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.bean.QuickSearchBean;
import www.youlin.com.youlinjk.bean.SearchResultBean;
import www.youlin.com.youlinjk.bean.SecondListBean;
import www.youlin.com.youlinjk.bean.ThirdListBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Every success consumer below calls mView without a null check, so a view must be attached
 * through BasePresenter whenever a response can arrive.
 */
public class DietaryRecordsPresenter extends BasePresenter<DietaryRecordsContract.View> implements DietaryRecordsContract.Presenter {
    @Inject
    public DietaryRecordsPresenter() {
    }

    /**
     * Sends token first and the search text second. getQuickSearchReslut takes its condition
     * before its token, and both are Strings, so a swapped argument still compiles but sends the
     * wrong value.
     */
    @Override
    public void getQuickSearch(String token, String str_condition) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearch(token,str_condition,"gfedcba","213456")
                .compose(RxSchedulers.<QuickSearchBean>applySchedulers())
                .subscribe(new Consumer<QuickSearchBean>() {
                    @Override
                    public void accept(QuickSearchBean quickSearchBean) throws Exception {
                        // Fires once per successful response and passes the bean through
                        // unchanged; the presenter neither filters nor checks it.
                        mView.setQuickSearch(quickSearchBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * The service method is spelled getQuickSearchResult, while this method and its view setter
     * use Reslut, so search for both spellings when renaming.
     */
    @Override
    public void getQuickSearchReslut(String condition, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResult(condition,token,"gfedcba","213456")
                .compose(RxSchedulers.<SearchResultBean>applySchedulers())
                .subscribe(new Consumer<SearchResultBean>() {
                    @Override
                    public void accept(SearchResultBean searchResultBean) throws Exception {
                        mView.setQuickSearchReslut(searchResultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Fetches the second-level list for a pair of conditions. getQuickSearchReslutMoreSecondOnly
     * sends the identical request and differs only in the view setter it calls, so which setter
     * fires depends solely on which presenter method was used.
     */
    @Override
    public void getQuickSearchReslutMoreSecond(String condition, String condition2, String str_token, String token) {
        // Arguments pass through in declared order: condition, condition2, str_token, token, then
        // the two literals.
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreSecond(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<SecondListBean>applySchedulers())
                .subscribe(new Consumer<SecondListBean>() {
                    @Override
                    public void accept(SecondListBean secondListBean) throws Exception {
                        mView.setQuickSearchReslutMoreSecond(secondListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Third-level counterpart of the method above. It is paired with
     * getQuickSearchReslutMoreThirdOnly, which sends the same request to the same endpoint.
     */
    @Override
    public void getQuickSearchReslutMoreThird(String condition, String condition2, String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreThird(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<ThirdListBean>applySchedulers())
                .subscribe(new Consumer<ThirdListBean>() {
                    @Override
                    public void accept(ThirdListBean thirdListBean) throws Exception {
                        mView.setQuickSearchReslutMoreThird(thirdListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Fetches the food-info list for the condition pair. It shares its request with
     * getQuickSearchReslutMoreFoodInFoOnly and differs only in delivering to
     * setQuickSearchReslutMoreFoodInFo.
     */
    @Override
    public void getQuickSearchReslutMoreFoodInFo(String condition, String condition2, String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreFoodInFo(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodInFoSearchListBean>applySchedulers())
                .subscribe(new Consumer<FoodInFoSearchListBean>() {
                    @Override
                    public void accept(FoodInFoSearchListBean foodInFoSearchListBean) throws Exception {
                        mView.setQuickSearchReslutMoreFoodInFo(foodInFoSearchListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Same endpoint and arguments as getQuickSearchReslutMoreSecond; only the result callback,
     * setQuickSearchReslutMoreSecondOnly, differs.
     */
    @Override
    public void getQuickSearchReslutMoreSecondOnly(String condition, String condition2, String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreSecond(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<SecondListBean>applySchedulers())
                .subscribe(new Consumer<SecondListBean>() {
                    @Override
                    public void accept(SecondListBean secondListBean) throws Exception {
                        mView.setQuickSearchReslutMoreSecondOnly(secondListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Same request as getQuickSearchReslutMoreThird, with the ThirdListBean delivered to
     * setQuickSearchReslutMoreThirdOnly instead.
     */
    @Override
    public void getQuickSearchReslutMoreThirdOnly(String condition, String condition2, String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreThird(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<ThirdListBean>applySchedulers())
                .subscribe(new Consumer<ThirdListBean>() {
                    @Override
                    public void accept(ThirdListBean thirdListBean) throws Exception {
                        mView.setQuickSearchReslutMoreThirdOnly(thirdListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Same request as getQuickSearchReslutMoreFoodInFo; the FoodInFoSearchListBean goes to
     * setQuickSearchReslutMoreFoodInFoOnly.
     */
    @Override
    public void getQuickSearchReslutMoreFoodInFoOnly(String condition, String condition2, String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getQuickSearchResultMoreFoodInFo(condition,condition2,str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodInFoSearchListBean>applySchedulers())
                .subscribe(new Consumer<FoodInFoSearchListBean>() {
                    @Override
                    public void accept(FoodInFoSearchListBean foodInFoSearchListBean) throws Exception {
                        mView.setQuickSearchReslutMoreFoodInFoOnly(foodInFoSearchListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Takes no search condition, only the two tokens, and delivers a FoodRemmondBean. A failure
     * produces no view callback.
     */
    @Override
    public void getFoodBaseRecommendV2(String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getFoodBaseRecommendV2(str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodRemmondBean>applySchedulers())
                .subscribe(new Consumer<FoodRemmondBean>() {
                    @Override
                    public void accept(FoodRemmondBean foodRemmondBean) throws Exception {
                        mView.setFoodBaseRecommendV2(foodRemmondBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Uses only str_token. This is one of three methods here whose failure path calls
     * mView.showFaild; the other two are getPreEatRealtimeScoreNew and
     * getAddFoodQuicklyPlanitemBatch.
     */
    @Override
    public void getFoodPlanItemForFive(String str_token) {
        RetrofitManager.create(ApiServer.class)
                .getFoodPlanItemForFive(str_token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodPlanItemForFiveBean>applySchedulers())
                .subscribe(new Consumer<FoodPlanItemForFiveBean>() {
                    @Override
                    public void accept(FoodPlanItemForFiveBean foodPlanItemForFiveBean) throws Exception {
                        mView.setFoodPlanItemForFive(foodPlanItemForFiveBean);
                    }
                }, new Consumer<Throwable>() {
                    // Unlike most error consumers in this class, this one tells the view that the
                    // request failed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    /**
     * Delivers the realtime score list. On failure no view method is called.
     */
    @Override
    public void getPreEatRealtimeScoreList(String str_token, String token) {
        RetrofitManager.create(ApiServer.class).getPreEatRealtimeScoreList(str_token,token,
                "gfedcba","213456")
                .compose(RxSchedulers.<PreEatRealtimeListBean>applySchedulers())
                .subscribe(new Consumer<PreEatRealtimeListBean>() {
                    @Override
                    public void accept(PreEatRealtimeListBean preEatRealtimeListBean) throws Exception {
                        mView.setPreEatRealtimeScoreList(preEatRealtimeListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = throwable.getMessage();
                    }
                });
    }

    /**
     * Four methods send the identical getFavoriteV2 request with foodId: this one,
     * getFavoriteV2Private, getFavoriteV2Another and getFavoriteV2PrivateAnother. Each differs
     * only in which view setter receives the FavoriteBean, so a caller picks the method by the
     * setter it needs fired.
     */
    @Override
    public void getFavoriteV2(String str_token, String token, String foodId) {
        RetrofitManager.create(ApiServer.class).getFavoriteV2(str_token,token,
                foodId,"gfedcba","213456")
                .compose(RxSchedulers.<FavoriteBean>applySchedulers())
                .subscribe(new Consumer<FavoriteBean>() {
                    @Override
                    public void accept(FavoriteBean favoriteBean) throws Exception {
                        mView.setFavoriteV2(favoriteBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * The word Private in the name changes no argument; the request matches getFavoriteV2, and
     * only the callback setFavoriteV2Private differs.
     */
    @Override
    public void getFavoriteV2Private(String str_token, String token, String foodId) {
        RetrofitManager.create(ApiServer.class).getFavoriteV2(str_token,token,
                foodId,"gfedcba","213456")
                .compose(RxSchedulers.<FavoriteBean>applySchedulers())
                .subscribe(new Consumer<FavoriteBean>() {
                    @Override
                    public void accept(FavoriteBean favoriteBean) throws Exception {
                        mView.setFavoriteV2Private(favoriteBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Delivers a PreEatRealtimeScoreBean and, like getFoodPlanItemForFive, reports a failure
     * through showFaild.
     */
    @Override
    public void getPreEatRealtimeScoreNew(String strToken, String token) {

        RetrofitManager.create(ApiServer.class).getPreEatRealtimeScoreNew(strToken,token,
                "gfedcba","213456")
                .compose(RxSchedulers.<PreEatRealtimeScoreBean>applySchedulers())
                .subscribe(new Consumer<PreEatRealtimeScoreBean>() {
                    @Override
                    public void accept(PreEatRealtimeScoreBean preEatRealtimeScoreBean) throws Exception {
                        mView.setPreEatRealtimeScoreNew(preEatRealtimeScoreBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    /**
     * The parameter string goes to the service exactly as given; this presenter neither builds nor
     * checks it, so its format is the caller's responsibility.
     */
    @Override
    public void getAddFoodQuicklyPlanitemBatch(String token, String parameter) {
        RetrofitManager.create(ApiServer.class).getAddFoodQuicklyPlanitemBatch(token,parameter,
                "gfedcba","213456")
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    // The reply is a plain BaseBean, so any success flag or message must be read
                    // by the view from that bean.
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.setAddFoodQuicklyPlanitemBatch(baseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed batch add reaches the view through showFaild, so the view
                        // learns of the failure even though no response arrives.
                        mView.showFaild("");
                    }
                });
    }


    /**
     * Despite the V2 in its name, this calls ApiServer.getFoodUnit and delivers a
     * FoodDishesUnitBean to setFoodUnitV2.
     */
    @Override
    public void getFoodUnitV2(String str_token, String token) {
        RetrofitManager.create(ApiServer.class)
                .getFoodUnit(str_token,token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodDishesUnitBean>applySchedulers())
                .subscribe(new Consumer<FoodDishesUnitBean>() {
                    @Override
                    public void accept(FoodDishesUnitBean foodDishesUnitBean) throws Exception {
                        mView.setFoodUnitV2(foodDishesUnitBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * Same getFavoriteV2 request again, with the FavoriteBean delivered to setFavoriteV2Another.
     */
    @Override
    public void getFavoriteV2Another(String str_token, String token, String foodId) {
        RetrofitManager.create(ApiServer.class).getFavoriteV2(str_token,token,
                foodId,"gfedcba","213456")
                .compose(RxSchedulers.<FavoriteBean>applySchedulers())
                .subscribe(new Consumer<FavoriteBean>() {
                    @Override
                    public void accept(FavoriteBean favoriteBean) throws Exception {
                        mView.setFavoriteV2Another(favoriteBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }

    /**
     * The fourth identical favourite request; its result goes only to setFavoriteV2PrivateAnother,
     * and a failure is ignored.
     */
    @Override
    public void getFavoriteV2PrivateAnother(String str_token, String token, String foodId) {
        RetrofitManager.create(ApiServer.class).getFavoriteV2(str_token,token,
                foodId,"gfedcba","213456")
                .compose(RxSchedulers.<FavoriteBean>applySchedulers())
                .subscribe(new Consumer<FavoriteBean>() {
                    @Override
                    public void accept(FavoriteBean favoriteBean) throws Exception {
                        mView.setFavoriteV2PrivateAnother(favoriteBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
    }



}
