/*
 * Pairs the view and presenter for the report details screen. The presenter loads a report by
 * login hash and log id, and the view receives the resulting HealthRecordDetailsBean.
 */
package www.youlin.com.youlinjk.ui.health_record;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.HealthRecordDetailsBean;

/**
 * Description : 健康报告详情
 */
public interface HealthRecordDetailsContract {

    interface View extends BaseContract.Baseview {

        void setReportLogShow(HealthRecordDetailsBean healthRecordDetailsBean);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getReportLogShow(String loginHash, String logId);

    }
}
