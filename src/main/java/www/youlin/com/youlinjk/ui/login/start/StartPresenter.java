/*
 * Presenter for the start screen, built by Dagger through its empty @Inject constructor; login has
 * an empty body.
 */
package www.youlin.com.youlinjk.ui.login.start;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

public class StartPresenter
        extends BasePresenter<StartContract.View>
        implements StartContract.Presenter {

    @Inject
    public StartPresenter() {
    }

    @Override
    public void login(String account, String password) {
    }
}
