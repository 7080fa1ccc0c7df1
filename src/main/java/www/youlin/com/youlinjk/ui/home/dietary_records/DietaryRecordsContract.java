/*
 * Declares the two halves of the dietary records screen's presenter and view pairing. Presenter
 * has eighteen request methods, each taking only String arguments and returning void; View has
 * eighteen setters, each taking one bean, and every get method has a set counterpart with the same
 * suffix. Since the requests return nothing, the only declared route for their results back to the
 * screen is these View setters.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FavoriteBean;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInFoSearchListBean;
import www.youlin.com.youlinjk.bean.FoodPlanItemForFiveBean;
import www.youlin.com.youlinjk.bean.FoodRemmondBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeListBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.bean.QuickSearchBean;
import www.youlin.com.youlinjk.bean.SearchResultBean;
import www.youlin.com.youlinjk.bean.SecondListBean;
import www.youlin.com.youlinjk.bean.ThirdListBean;

/**
 * 接口管理类
 *
 */

public interface DietaryRecordsContract {


    /**
     * Extends the base view contract. Several setters share a bean type (four take FavoriteBean,
     * and two take SecondListBean), so which setter is called is what tells those variants apart.
     */
    interface View extends BaseContract.Baseview {


        void setPreEatRealtimeScoreList(PreEatRealtimeListBean pelb);

        void setPreEatRealtimeScoreNew(PreEatRealtimeScoreBean pesb);

        void setAddFoodQuicklyPlanitemBatch(BaseBean base);

        void setQuickSearch(QuickSearchBean bean);

        void setQuickSearchReslut(SearchResultBean bean);

        void setQuickSearchReslutMoreSecond(SecondListBean bean);

        void setQuickSearchReslutMoreThird(ThirdListBean bean);

        void setQuickSearchReslutMoreFoodInFo(FoodInFoSearchListBean bean);

        void setQuickSearchReslutMoreSecondOnly(SecondListBean bean);

        void setQuickSearchReslutMoreThirdOnly(ThirdListBean bean);

        void setQuickSearchReslutMoreFoodInFoOnly(FoodInFoSearchListBean bean);

        void setFoodBaseRecommendV2(FoodRemmondBean bean);

        void setFavoriteV2(FavoriteBean bean);

        void setFavoriteV2Another(FavoriteBean bean);

        void setFavoriteV2Private(FavoriteBean bean);

        void setFavoriteV2PrivateAnother(FavoriteBean bean);

        void setFoodUnitV2(FoodDishesUnitBean bean);

        void setFoodPlanItemForFive(FoodPlanItemForFiveBean bean);
    }

    /**
     * Bound through Basepresenter to this contract's View type. Page numbers, page sizes and ids
     * are all passed as Strings, so callers convert numbers to text before calling.
     */
    interface Presenter extends BaseContract.Basepresenter<DietaryRecordsContract.View> {

        void getPreEatRealtimeScoreList(String userId, String dinnerType);

        void getPreEatRealtimeScoreNew(String userId, String dinnerType);

        void getAddFoodQuicklyPlanitemBatch(String userId, String planItems);

        void getQuickSearch(String keyword, String useBuy);

        void getQuickSearchReslut(String keyword, String useBuy);

        /**
         * The six paged search methods share one signature (keyword, useBuy, pageNum, pageSize)
         * and differ only in which View setter they pair with.
         */
        void getQuickSearchReslutMoreSecond(String keyword, String useBuy, String pageNum, String pageSize);

        void getQuickSearchReslutMoreThird(String keyword, String useBuy, String pageNum, String pageSize);

        void getQuickSearchReslutMoreFoodInFo(String keyword, String useBuy, String pageNum, String pageSize);

        void getQuickSearchReslutMoreSecondOnly(String keyword, String useBuy, String pageNum, String pageSize);

        void getQuickSearchReslutMoreThirdOnly(String keyword, String useBuy, String pageNum, String pageSize);

        void getQuickSearchReslutMoreFoodInFoOnly(String keyword, String useBuy, String pageNum, String pageSize);

        void getFoodBaseRecommendV2(String userId, String dinnerType);

        /**
         * The four favorite variants take the same userId and paging arguments and pair with four
         * separate FavoriteBean setters.
         */
        void getFavoriteV2(String userId, String pageNum, String pageSize);

        void getFavoriteV2Another(String userId, String pageNum, String pageSize);

        void getFavoriteV2Private(String userId, String pageNum, String pageSize);

        void getFavoriteV2PrivateAnother(String userId, String pageNum, String pageSize);

        void getFoodUnitV2(String foodId, String foodDishesId);

        void getFoodPlanItemForFive(String UserId);
    }
}
