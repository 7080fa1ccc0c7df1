/*
 * Pairs the health-index screen's view and presenter: getUserReport for a login hash and date is
 * answered through setUserReport with the full report.
 */
package www.youlin.com.youlinjk.ui.home.index;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.HealthIndexAllBean;

/**
 * Describe: 健康指数的 Contract
 */

public interface IndexContract {
    interface View extends BaseContract.Baseview {
        void setUserReport(HealthIndexAllBean mHealthIndex);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getUserReport(String loginHash, String date);
    }
}
