/*
 * Pairs the settings screen's view with its presenter: the view calls Presenter methods on user
 * taps, and the presenter reports results back through the View callbacks, such as a pay reply
 * through pay(PayBean).
 */
package www.youlin.com.youlinjk.ui.mine.install;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.bean.PayBean;

public interface InstallContract {
    interface View extends BaseContract.Baseview {
        void pay(PayBean bean);

        void login(LoginBean bean);

        void payBack(BaseBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        /**
         * All three values are passed on unchanged, as strings, to the server pay request the
         * presenter makes.
         */
        void pay(String authHash, String channel, String amount);

        void payBack();

        void login(String account, String encryPassword,
                   String encryNewPassword, String time);
    }
}
