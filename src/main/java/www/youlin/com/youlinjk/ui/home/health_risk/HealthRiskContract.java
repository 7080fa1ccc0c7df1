/*
 * Pairs the health risk view with its presenter, which loads a user's assessment report list and a
 * health report for a time range.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.HealthReportBean;

public interface HealthRiskContract {

    interface View extends BaseContract.Baseview {
        void setFindUserReportAssessList(FindUserReportListBean listBean);

        void setFindHealthReport(HealthReportBean listBean);
    }

    interface Presenter extends BaseContract.Basepresenter<HealthRiskContract.View> {

        /**
         * Each result returns through its matching View setter.
         */
        void getFindUserReportAssessList(String loginHash, String yearAndMonth, String reportType, String targetUserId);

        /**
         * The selector, beginTime and endTime are sent to the server unchanged.
         */
        void getFindHealthReport(String loginHash, String selector, String beginTime, String endTime);
    }
}
