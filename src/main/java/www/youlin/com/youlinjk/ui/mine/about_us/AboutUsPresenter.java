/*
 * Presenter for the about-us screen, built by Dagger through its no-argument @Inject constructor,
 * with view handling inherited from BasePresenter.
 */
package www.youlin.com.youlinjk.ui.mine.about_us;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

/**
 * 类描述：关于我们
 */
public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    @Inject
    public AboutUsPresenter() {
    }
    @Override
    public void login(String num, String pwd) {
    }

}
