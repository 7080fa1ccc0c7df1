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
         * Both requests take the same login hash, selector and time range, and each result returns
         * through its matching View setter.
         */
        void getFindUserReportAssessList(String loginHash, String selector, String beginTime, String endTime);

        void getFindHealthReport(String loginHash, String selector, String beginTime, String endTime);
    }
}
