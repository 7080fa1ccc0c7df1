/*
 * Requests the health report for a login hash and an optional date, then forwards it to the view.
 * The API call gets two fixed strings appended and runs through the shared scheduler transformer.
 * The parsed HealthIndexAllBean goes to setUserReport, and an error calls showFaild with an empty
 * message.
 */
package www.youlin.com.youlinjk.ui.home.index;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.HealthIndexAllBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {
    @Inject
    public IndexPresenter() {
        super();
    }


    @Override
    public void getUserReport(String loginHash, String date) {
        // date may be null; IndexFragment sends null when no date was given.
        RetrofitManager.create(ApiServer.class).getUserReport(loginHash, date, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HealthIndexAllBean>() {
                    @Override
                    public void accept(HealthIndexAllBean mHealthIndex) throws Exception {
                        mView.setUserReport(mHealthIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFaild("");
                    }
                });
    }
}
