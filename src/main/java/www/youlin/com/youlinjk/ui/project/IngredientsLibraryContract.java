/*
 * Links the food library screen's presenter, which requests the library for one food type string
 * and login hash, to the view that receives the FoodTypeBean reply.
 */
package www.youlin.com.youlinjk.ui.project;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FoodTypeBean;

public interface IngredientsLibraryContract {
    interface Presenter extends BaseContract.Basepresenter<View> {
        void getFindFoodBaseLibary(String loginHash, String foodType);

    }

    interface View extends BaseContract.Baseview {
        void setFindFoodBaseLibary(FoodTypeBean foodTypeBean);
    }
}
