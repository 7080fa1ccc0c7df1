/*
 * Declares the report-history paging pair: the presenter fetches one page of a user's reports, and
 * the view receives it with the isPage flag echoed back.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.HistoryBean;

public interface HistoryContract {
    interface View extends BaseContract.Baseview {
        void setReportList(HistoryBean historyBean,boolean isPage);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getReportList(String userId, String pageNumber, String pageSize, boolean isPage);
    }
}
