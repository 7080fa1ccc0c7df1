/*
 * Requests one page of a user's reports through the ApiServer Retrofit interface and passes the
 * reply to the attached view. The isPage flag is not sent to the server. The success callback
 * captures it and hands it back with the HistoryBean, so the view can tell a first page from a
 * further one. A thrown error goes to showFaild with an empty message, and HistoryFragment uses
 * that to step its page number back.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.bean.HistoryBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.RxSchedulers;

public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter {

    @Inject
    public HistoryPresenter() {
    }

    @Override
    public void getReportList(final String userId, final String pageNumber, final String pageSize, final boolean isPage) {
        RetrofitManager.create(ApiServer.class).getReportList(userId,pageNumber,pageSize,"gfedcba","213456")
                            .compose(RxSchedulers.<HistoryBean>applySchedulers())
                            .subscribe(new Consumer<HistoryBean>() {
                                @Override
                                public void accept(HistoryBean historyBean) throws Exception {
                                    mView.setReportList(historyBean,isPage);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showFaild("");
                                }
                            });
    }
}
