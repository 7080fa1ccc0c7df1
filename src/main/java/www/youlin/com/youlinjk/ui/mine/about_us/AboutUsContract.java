/*
 * Pairs the about-us view and presenter roles on the shared base contract: the presenter takes a
 * login call, and the view receives a LoginBean.
 */
package www.youlin.com.youlinjk.ui.mine.about_us;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.LoginBean;

/**
 * 类描述：关于我们
 */
public interface AboutUsContract {

    interface View extends BaseContract.Baseview {
        void login(LoginBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void login(String num, String pwd);
    }
}
