/*
 * Declares the view and presenter roles for the recommended-food screen. Each presenter get*
 * method takes the login hash plus request fields. For each one the view exposes a matching set*
 * callback that receives the parsed response bean.
 */
package www.youlin.com.youlinjk.ui.project;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AddFoodBasketBean;
import www.youlin.com.youlinjk.bean.CheckFoodBasketBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.bean.FoodBasketCountBean;

/**
 * Description:ProjectContract
 */
public interface ProjectContract {

    interface View extends BaseContract.Baseview {

        void setFindUserRecommondFoodBase(FindUserRecommendFoodBaseBean bean);

        void setUpdateUserViewModeFlag(BaseBean bean);

        void setAddFoodBasket(AddFoodBasketBean bean);

        /**
         * Besides the response bean, this takes the weight, unit, number, remark and way values
         * that getCheckFoodBasket also accepts.
         */
        void setCheckFoodBasket(CheckFoodBasketBean bean, double weight, String unit, int number, String remark, int way);

        void setCountFoodBasket(FoodBasketCountBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getFindUserRecommondFoodBase(String loginHash);

        void getUpdateUserViewModeFlag(String loginHash, String flag);

        void getAddFoodBasket(String loginHash, String StUts, String Code, String Name, String FoodType, String FoodbaseId, String Unit, String Remark);

        void getCheckFoodBasket(String loginHash, String FoodbaseId, double Weight, String Unit, int Number, String Remark, int Way, String Name);

        void getCountFoodBasket(String loginHash);

    }
}
