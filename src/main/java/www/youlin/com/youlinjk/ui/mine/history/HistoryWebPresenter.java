/*
 * Injectable presenter for the history web screen, bound to HistoryWebContract.View through
 * BasePresenter and built with a no-argument constructor.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

public class HistoryWebPresenter extends BasePresenter<HistoryWebContract.View> implements HistoryWebContract.Presenter {

    @Inject
    public HistoryWebPresenter() {
    }

    @Override
    public void getMyInfoV2(String loginhash) {

    }
}
