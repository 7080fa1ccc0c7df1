/*
 * Pairs the food basket screen's presenter with its view: the presenter sends requests built from
 * the caller's strings, and the view receives each reply, a FindFoodBasketAllBean for the date
 * query and a BaseBean for an update.
 */
package www.youlin.com.youlinjk.ui.project;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;

/**
 * 食材篮子调用接口
 */

public interface BasketContract {
    interface Presenter extends BaseContract.Basepresenter<View> {

        /**
         * 请求不同日期食材篮子调接口
         */
        void getFindFoodBasket(String loginHash, String today, String choiceDate, String choiceFood);

        /**
         * Sends the update string for the given login hash; the reply arrives through
         * View.setUpDateFoodBasket.
         */
        void getUpDateFoodBasket(String loginHash, String upDateFoodBasket);

    }

    interface View extends BaseContract.Baseview {

        /**
         * 返回不同日期食材篮子的数据
         */
        void setFindFoodBasket(FindFoodBasketAllBean findFoodBasketAllBeen);

        void setUpDateFoodBasket(BaseBean baseBean);
    }
}
