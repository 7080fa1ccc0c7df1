/*
 * Fetches the body-part nutrient data for the risk screen. getUserBodyPartsInfo passes its six
 * arguments plus two fixed strings to the API call and applies the shared scheduler transformer.
 * Each parsed UserBodyBean is then handed to the attached view.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.UserBodyBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * Describe: 营养风险     Presenter
 */

public class HealthRiskWarningPresenter extends BasePresenter<HealthRiskWarningContract.View> implements HealthRiskWarningContract.Presenter {
    @Inject
    public HealthRiskWarningPresenter() {
        super();
    }



    @Override
    public void getUserBodyPartsInfo(String loginHash, String targetUserId, String nutrientCodes, String status, String startDate, String endStart) {
        // The last two arguments are the same constants on every call, and the argument order must
        // match the ApiServer method.
        RetrofitManager.create(ApiServer.class).getUserBodyPartsInfo(loginHash, targetUserId, nutrientCodes, status, startDate, endStart, "gfedcba", "213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<UserBodyBean>() {
                    @Override
                    public void accept(UserBodyBean mUserBodyBean) throws Exception {
                        mView.setUserBodyPartsInfo(mUserBodyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
