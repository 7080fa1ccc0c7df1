/*
 * Defines the contract between the cuisine details screen and its presenter. Each Presenter
 * request method getX has a View callback setX that receives the response bean. The pairs cover
 * food info, adding and removing a favourite, units, the pre-eat realtime score and removal of a
 * user DIY food.
 */
package www.youlin.com.youlinjk.ui.home.details;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInfoAllBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;

public interface CuisineDetailsContract {
    interface View extends BaseContract.Baseview {
        void setFoodInfoV2(FoodInfoAllBean foodInfoAllBean_fv_new);

        void setAddFavorite(BaseBean baseBean_add_fv);

        void setRemoveFavorite(BaseBean baseBean_remove_fv);

        void setFoodUnitV2(FoodDishesUnitBean foodDishesUnitBean);

        void setPreEatRealtimeScoreNew(PreEatRealtimeScoreBean preEatRealtimeScoreBean);

        void setRemoveUserDIYFoodOptimizeV2(BaseBean baseBean_remove_food);


    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        /**
         * Parameter order varies: the token comes first here and in
         * getRemoveUserDIYFoodOptimizeV2, but second in the other four requests.
         */
        void getFoodInfoV2(String _token, String jid);

        void getAddFavorite(String fid, String _token);

        void getRemoveFavorite(String fid, String _token);

        void getFoodUnitV2(String jid, String _token);

        void getPreEatRealtimeScoreNew(String jid, String _token);

        void getRemoveUserDIYFoodOptimizeV2(String _token, String user_jid);
    }
}
