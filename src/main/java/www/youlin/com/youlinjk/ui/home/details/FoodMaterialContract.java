/*
 * Declares the food material contract: the presenter sends a food-base info request built from
 * eight strings, and the view receives the FoodBaseInfoBeanNew result together with a jx_addtion
 * string.
 */
package www.youlin.com.youlinjk.ui.home.details;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;

public interface FoodMaterialContract {
    interface Presenter extends BaseContract.Basepresenter<View> {
        void setFoodBaseInfo(String _token, String jid, String jx, String ds, String sf_jia, String sf_delete, String sf_edit, String jx_addtion);
    }

    interface View extends BaseContract.Baseview {
        void setFoodBaseInfo(FoodBaseInfoBeanNew bean, String jx_addtion);
    }
}
