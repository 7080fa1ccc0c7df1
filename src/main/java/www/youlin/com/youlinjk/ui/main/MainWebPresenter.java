/*
 * Presenter for the main web screen that issues two payment network calls through
 * RetrofitManager's ApiServer and hands each parsed response to the view. getPayId fetches the
 * appId that the view stores for later use, and pay requests a charge object that the view passes
 * to Ping++. Both calls apply RxSchedulers.applySchedulers before subscribing. Errors are
 * swallowed, so the view gets no callback when a request fails.
 */
package www.youlin.com.youlinjk.ui.main;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class MainWebPresenter extends BasePresenter<MainWebContract.View> implements MainWebContract.Presenter {

    @Inject
    public MainWebPresenter() {
    }


    /**
     * Forwards loginHash, channel and amount unchanged. On success the result goes to mView.pay,
     * which starts the Ping++ payment.
     */
    @Override
    public void pay(String loginHash,String chan, String amount) {
        RetrofitManager.create(ApiServer.class)
                .pay(loginHash, chan, amount)
                .compose(RxSchedulers.<PayBean>applySchedulers())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(PayBean result) throws Exception {
                        mView.pay(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //异常
                    }
                });
    }

    /**
     * Called from the view's initView. On success the view keeps the appId only when both result
     * codes are "0000".
     */
    @Override
    public void getPayId() {
        RetrofitManager.create(ApiServer.class)
                .payId()
                .compose(RxSchedulers.<AppIdBean>applySchedulers())
                .subscribe(new Consumer<AppIdBean>() {
                    @Override
                    public void accept(AppIdBean result) throws Exception {
                        mView.setPayId(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String string = throwable.getMessage();
                        //异常
                    }
                });
    }
}
