/*
 * Sends the history details screen's two network requests through an ApiServer built by
 * RetrofitManager and hands each parsed reply to the attached view. getReportList feeds
 * setReportList, which chains getFindFoodBasket on success; that reply goes to setFindFoodBasket.
 * Both requests pass through RxSchedulers.applySchedulers before subscribing, and any error goes
 * to the view's showFaild with an empty message instead of the reply handler.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.bean.HistoryBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class HistoryDetailsPresenter extends BasePresenter<HistoryDetailsContract.View> implements HistoryDetailsContract.Presenter {

    @Inject
    public HistoryDetailsPresenter() {
    }

    @Override
    public void getReportList(String loginhash, String number, String reporttype) {
        // The bean reaches setReportList whatever its result codes, since the code checks happen
        // in the fragment; the fragment always passes "1" as reporttype.
        RetrofitManager.create(ApiServer.class)
                .getReportList(loginhash, number, reporttype, "YOUR_APP_KEY", "YOUR_APP_SECRET")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HistoryBean>() {
                    @Override
                    public void accept(HistoryBean bean) throws Exception {
                        mView.setReportList(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showFaild("");
                    }
                });
    }

    @Override
    public void getFindFoodBasket(String loginhash, String status, String page, String pagesize, String getbasket_date) {
        // Arguments follow the contract's order: status, page, page size, then date. An error
        // reaches showFaild, so setFindFoodBasket, and the hideLoading call inside it, do not run
        // for that request.
        RetrofitManager.create(ApiServer.class)
                .getFindFoodBasketAnother(loginhash, status, page, pagesize, getbasket_date, "YOUR_APP_KEY", "YOUR_APP_SECRET")
                .compose(RxSchedulers.<FindFoodBasketAllBean>applySchedulers())
                .subscribe(new Consumer<FindFoodBasketAllBean>() {
                    @Override
                    public void accept(FindFoodBasketAllBean findFoodBasketBean) throws Exception {
                        mView.setFindFoodBasket(findFoodBasketBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
