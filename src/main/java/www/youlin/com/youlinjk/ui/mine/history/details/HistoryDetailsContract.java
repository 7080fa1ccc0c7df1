/*
 * Pairs the history details view and presenter interfaces. The presenter's getReportList and
 * getFindFoodBasket start requests whose results come back through the view's setReportList and
 * setFindFoodBasket.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.bean.HistoryBean;

public interface HistoryDetailsContract {
    interface View extends BaseContract.Baseview {
        void setReportList(HistoryBean bean);

        void setFindFoodBasket(FindFoodBasketAllBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<HistoryDetailsContract.View> {
        void getReportList(String loginHash, String number, String type);

        void getFindFoodBasket(String loginHash, String star, String page, String num, String getbasket_date);
    }
}
