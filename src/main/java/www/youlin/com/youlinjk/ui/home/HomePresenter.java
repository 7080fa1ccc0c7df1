/*
 * Fetches the health index for a login hash and passes the outcome to the attached view.
 * getHealthIndex builds the API through RetrofitManager, applies RxSchedulers.applySchedulers()
 * and subscribes with two callbacks. A response goes to mView.setHealthIndex, which judges the
 * result codes, and an error goes to mView.showFaild.
 */
package www.youlin.com.youlinjk.ui.home;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {

    }

    @Override
    public void getHealthIndex(String loginHash) {
        // The login hash is sent together with two fixed string arguments.
        RetrofitManager.create(ApiServer.class).getHealthIndex(loginHash,"gfedcba","213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HealthIndexBean>() {
                    @Override
                    public void accept(HealthIndexBean healthIndexBean) throws Exception {
                        mView.setHealthIndex(healthIndexBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed request closes the loading dialog through showFaild.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
