/*
 * Pairs a record screen's view with its presenter. Each presenter request has a matching view
 * setter that receives the parsed answer, and in RecordPresenter each get method ends in its
 * matching set method on success.
 */
package www.youlin.com.youlinjk.ui.record;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.FoodChangeScoreBean;
import www.youlin.com.youlinjk.bean.RecordBean;

public interface RecordContract {

    interface View extends BaseContract.Baseview {
        /**
         * Today's plan.
         */
        void setFindUserReportV2(RecordBean recordBean);

        /**
         * The plan of a past day picked in the calendar.
         */
        void setFindUserReportV2Another(RecordBean recordBean);

        /**
         * Receives the answer to getFindUserReportAssessList.
         */
        void setFindUserReportAssessList(FindUserReportListBean findUserReportListBean);

        void setRealtimeYoulinScoreUpdate(FoodChangeScoreBean foodChangeScoreBean);

        void setRemoveFoodQuicklyPlanitem(BaseBean baseBean);

        void setUpdateFoodQuicklyPlanitem(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        /**
         * Both getFindUserReportV2 variants take the same arguments; the view tells the two
         * answers apart only by which setter is called.
         */
        void getFindUserReportV2(String loginHash, String reportId, String yearAndMonth, String reportType, String historicalTime);

        void getFindUserReportV2Another(String loginHash, String reportId, String yearAndMonth, String reportType, String historicalTime);

        /**
         * The days of a month ("year-month") that have a report.
         */
        void getFindUserReportAssessList(String loginHash, String yearAndMonth, String reportType, String targetUserId);

        /**
         * foodWeight and the ids are passed as strings. The answer arrives in
         * setRealtimeYoulinScoreUpdate.
         */
        void getRealtimeYoulinScoreUpdate(String loginHash, String targetUserId, String planitemId, String foodWeight);

        void getRemoveFoodQuicklyPlanitem(String loginHash, String foodplanitemId, String foodId, String targetUserId);

        void getUpdateFoodQuicklyPlanitem(String loginHash, String targetUserId, String foodPlanitemId, String foodWeight);
    }
}
