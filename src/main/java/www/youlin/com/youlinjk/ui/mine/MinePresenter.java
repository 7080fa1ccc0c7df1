/*
 * Fetches the profile over Retrofit and hands the result to the attached view. getMyInfoV2 sends
 * the login hash with two fixed extra arguments, applies the shared RxSchedulers transformer, and
 * forwards every parsed response unchanged, leaving result-code checks to the view. Errors reach
 * the view as showFaild, except a throwable that is null or has no message, which is dropped.
 */
package www.youlin.com.youlinjk.ui.mine;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.MyInfoBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter{

    @Inject
    public MinePresenter(){

    }
    @Override
    public void getMyInfoV2(String loginHash) {
        RetrofitManager.create(ApiServer.class).getMyInfoV2(loginHash,"gfedcba","213456")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<MyInfoBean>() {
                    @Override
                    public void accept(MyInfoBean myInfoBean) throws Exception {
                        mView.setMyInfoV2(myInfoBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For such errors neither setMyInfoV2 nor showFaild is called, so the
                        // no-network overlay never appears.
                        if (throwable == null || throwable.getMessage() == null) {
                            return;
                        }
                        mView.showFaild("");
                    }
                });
    }
}
