/*
 * Fetches food data for the add-food screen and hands each result to the attached view. Each
 * method builds the API service through RetrofitManager, applies the shared RxSchedulers
 * transformer and subscribes, so the parsed bean reaches the matching set method on mView.
 * Food-base search results go to setSearchForFoodBase, and unit data goes to setFoodBaseUnitV2.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FoodBaseUnitBean;
import www.youlin.com.youlinjk.bean.SearchFoodBaseBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class AddFoodPresenter extends BasePresenter<AddFoodContract.View> implements AddFoodContract.Presenter {
    @Inject
    public AddFoodPresenter() {
    }


    @Override
    public void getSearchForFoodBase(final String _token, String source,String str_source) {
        // The token and both source strings go to the API in the order received, followed by the
        // same two fixed strings that every request in these presenters sends.
        RetrofitManager.create(ApiServer.class).getSearchForFoodBase(_token,source,str_source, "gfedcba","213456")
                .compose(RxSchedulers.<SearchFoodBaseBean>applySchedulers())
                .subscribe(new Consumer<SearchFoodBaseBean>() {
                    @Override
                    public void accept(SearchFoodBaseBean searchFoodBaseBean){
                        mView.setSearchForFoodBase(searchFoodBaseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getFoodBaseUnitV2(String sid,String _token) {
        // Note the order: sid comes before the token here, the reverse of the search call above.
        RetrofitManager.create(ApiServer.class).getFoodBaseUnitV2(sid,_token,"gfedcba","213456")
                .compose(RxSchedulers.<FoodBaseUnitBean>applySchedulers())
                .subscribe(new Consumer<FoodBaseUnitBean>() {
                    @Override
                    public void accept(FoodBaseUnitBean foodBaseUnitBean){
                        mView.setFoodBaseUnitV2(foodBaseUnitBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
