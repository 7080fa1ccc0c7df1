/*
 * Declares the contract for the health report list screen. The presenter takes only string
 * arguments, plus one load-more flag, to pay, to fetch a pay id and to load a report page. The
 * view receives a PayBean, an AppIdBean, or a HealthRecordBean with a last-page flag.
 */
package www.youlin.com.youlinjk.ui.health_record;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthRecordBean;
import www.youlin.com.youlinjk.bean.PayBean;

/**
 * Description : 健康报告
 */
public interface HealthRecordContract {

    interface View extends BaseContract.Baseview {

        void pay(PayBean payBean);

        void setPayId(AppIdBean appIdBean);

        void setReportLogListFlag(HealthRecordBean healthRecordBean, boolean isLastPage);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void pay(String loginHash, String packageId, String payMethod);

        void getPayId();

        void getReportLogListFlag(String loginHash, String flag, String pageIndex, boolean isLoadMore);

    }
}
