/*
 * Presenter for the private-food upload screen. Each method sends one request through the Retrofit
 * ApiServer, applies the shared RxSchedulers transformer and forwards the parsed bean to the
 * attached view. Failures that carry a message go to the view's showFaild. The same two trailing
 * string arguments are appended to both requests.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.AddPrivateFoodBean;
import www.youlin.com.youlinjk.bean.CheckFlagBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class UpLoadingPresenter extends BasePresenter<UpLoadingContract.View> implements UpLoadingContract.Presenter {

    @Inject
    public UpLoadingPresenter() {
    }

    @Override
    public void getCheckSensitiveWord(String word, String flagNo,boolean marking) {
        RetrofitManager
                .create(ApiServer.class)
                .getCheckSensitiveWord(word, flagNo, "gfedcba", "213456")
                .compose(RxSchedulers . applySchedulers ())
                .subscribe(new Consumer<CheckFlagBean>() {
                    @Override
                    public void accept(CheckFlagBean checkFlagBean) throws Exception {
                        mView.setCheckSensitiveWord(checkFlagBean,marking);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A throwable without a message is dropped entirely, so the view is
                        // neither told of the failure nor given a null text.
                        if (throwable.getMessage()!=null){
                            mView.showFaild(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getAddUserDIYFoodOptimize(String foodName, String imageUrl, String ingredient, String configuration, String weight, String assess, String discover, String fatList,String fatNameList) {
        // discover is not sent to the server
        RetrofitManager
                .create(ApiServer.class)
                .getAddUserDIYFoodOptimize(foodName, imageUrl, ingredient, configuration, weight, assess, fatList,fatNameList, "gfedcba", "213456")
                .compose(RxSchedulers . applySchedulers ())
                .subscribe(new Consumer<AddPrivateFoodBean>() {
                    @Override
                    public void accept(AddPrivateFoodBean addPrivateFoodBean) throws Exception {
                        mView.setAddUserDIYFoodOptimize(addPrivateFoodBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same rule as the sensitive-word check: a failure with no message is not
                        // reported to the view.
                        if (throwable.getMessage()!=null){
                            mView.showFaild(throwable.getMessage());
                        }
                    }
                });


    }
}
