/*
 * Defines the add-food screen's presenter and view contract: the presenter takes food-base search
 * and unit lookups with the login hash, and the view receives each result bean back.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FoodBaseUnitBean;
import www.youlin.com.youlinjk.bean.SearchFoodBaseBean;

public interface AddFoodContract {
    interface Presenter extends BaseContract.Basepresenter<View> {
        //查询基础食材库
        void getSearchForFoodBase(String loginHash, String source, String foodBaseName);

        //食材查询单位
        void getFoodBaseUnitV2(String loginHash, String foodBaseName);
    }

    interface View extends BaseContract.Baseview {
        void setSearchForFoodBase(SearchFoodBaseBean searchFoodBaseBean);

        void setFoodBaseUnitV2(FoodBaseUnitBean foodBaseUnitBean);
    }
}
