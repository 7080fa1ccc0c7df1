/*
 * Sends one feedback submission through the ApiServer Retrofit interface and passes the outcome to
 * the attached view. Any reply, whatever its codes, goes to setAddUserFeedBack for the view to
 * judge. A thrown error goes to showFaild with an empty message.
 */
package www.youlin.com.youlinjk.ui.mine.feedback;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

/**
 * 意见反馈Presenter
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    @Inject
    public FeedbackPresenter(){
    }

    @Override
    public void getAddUserFeedBack(String userId, String content, String contact) {
        // User id, content and contact pass through unchanged; the two trailing strings are fixed
        // constants sent identically on every call.
        RetrofitManager.create(ApiServer.class).getAddUserFeedBack(userId,content,contact,"gfedcba","213456")
                       .compose(RxSchedulers.<BaseBean>applySchedulers())
                       .subscribe(new Consumer<BaseBean>() {
                           @Override
                           public void accept(BaseBean baseBean) throws Exception {
                               mView.setAddUserFeedBack(baseBean);
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               mView.showFaild("");
                           }
                       });
    }
}
