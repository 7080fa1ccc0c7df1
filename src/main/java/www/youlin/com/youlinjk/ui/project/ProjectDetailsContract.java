/*
 * Pairs a presenter with a view. The presenter requests a user's food-base list, the details of
 * one entry and a flag update, and the view receives each response bean in the set* callback named
 * after the request.
 */
package www.youlin.com.youlinjk.ui.project;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FindUserListBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;

/**
 * Description:ProjectDetailsContract
 */
public interface ProjectDetailsContract {

    interface View extends BaseContract.Baseview {

        void setFindUserFoodBase(FindUserListBean bean);

        void setFindUserFoodBaseInfo(FindUserRecommendFoodBaseBean bean);

        void setUpdateUserFoodBaseFlag(BaseBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getFindUserFoodBase(String loginHash, String stuts, String code);

        void getFindUserFoodBaseInfo(String loginHash, String stuts, String code, String FoodBaseId);

        /**
         * The fragment fills flag with the tapped item's FoodbaseId when that item's Type is 1.
         */
        void getUpdateUserFoodBaseFlag(String loginHash, String flag);

    }
}
