/*
 * Presenter for the target screen, which the injector builds through its no-argument constructor.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

public class SetTargetPresenter extends BasePresenter<SetTargetContract.View> implements SetTargetContract.Presenter {

    @Inject
    public SetTargetPresenter() {

    }

    @Override
    public void getMyInfo(String loginHash) {

    }
}
