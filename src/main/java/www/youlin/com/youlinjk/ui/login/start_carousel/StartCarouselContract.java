/*
 * Pairs the carousel start screen's view and presenter: the presenter's login takes an account and
 * password, and the view's login takes a LoginBean.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.LoginBean;

public interface StartCarouselContract {
    interface View extends BaseContract.Baseview {
        void login(LoginBean loginBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void login(String account, String password);
    }
}
