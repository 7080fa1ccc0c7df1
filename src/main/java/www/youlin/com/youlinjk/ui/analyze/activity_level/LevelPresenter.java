/*
 * LevelContract presenter that Dagger builds through its no-argument @Inject constructor; it holds
 * no state of its own.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

public class LevelPresenter extends BasePresenter<LevelContract.View> implements LevelContract.Presenter {

    @Inject
    public LevelPresenter() {
    }

    @Override
    public void getMyInfo(String id) {
    }
}
