/*
 * Fetches and updates food basket data and hands each reply to the attached view. Both methods
 * build an ApiServer through RetrofitManager, pass the caller's strings plus two fixed strings,
 * apply RxSchedulers.applySchedulers and subscribe. A success goes to the matching View setter and
 * any error to showFaild with an empty message. The view is reached through mView, which comes
 * from BasePresenter.
 */
package www.youlin.com.youlinjk.ui.project;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * 食材篮子具体实现类
 */

public class BasketPresenter extends BasePresenter<BasketContract.View> implements BasketContract.Presenter {

    @Inject
    public BasketPresenter() {
    }

    @Override
    public void getFindFoodBasket(String loginHash, String today, String choiceDate, String choiceFood) {
        // loginHash, today, choiceDate and choiceFood pass through unchanged; the returned
        // subscription is not kept, so nothing here can cancel the request.
        RetrofitManager.create(ApiServer.class)
                .getFindFoodBasket(loginHash, today, choiceDate, choiceFood, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FindFoodBasketAllBean>() {
                    @Override
                    public void accept(FindFoodBasketAllBean findFoodBasketAllBeen) {
                        mView.setFindFoodBasket(findFoodBasketAllBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable is dropped, so the view learns only that the call failed,
                        // not why.
                        mView.showFaild("");
                    }
                });

    }

    @Override
    public void getUpDateFoodBasket(String loginHash, String upDateFoodBasket) {
        // Same pipeline as getFindFoodBasket, with the update string in place of the date fields
        // and a BaseBean reply.
        RetrofitManager.create(ApiServer.class)
                .getUpDateFoodBasket(loginHash, upDateFoodBasket, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        mView.setUpDateFoodBasket(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // As above, any error reaches the view only as showFaild with an empty
                        // message.
                        mView.showFaild("");
                    }
                });
    }
}
