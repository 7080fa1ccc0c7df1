/*
 * Contract for the private-food upload screen. The presenter side takes a sensitive-word check
 * request and a DIY food submission. The view side receives each server response as a bean.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AddPrivateFoodBean;
import www.youlin.com.youlinjk.bean.CheckFlagBean;

public interface UpLoadingContract {

    interface View extends BaseContract.Baseview {
        /**
         * isOptimize is the flag given to the matching getCheckSensitiveWord call, handed back so
         * the view can tell which flow started the check.
         */
        void setCheckSensitiveWord(CheckFlagBean bean, boolean isOptimize);

        void setAddUserDIYFoodOptimize(AddPrivateFoodBean bean);

    }

    interface Presenter extends BaseContract.Basepresenter<UpLoadingContract.View> {
        void getCheckSensitiveWord(String word, String flagNo, boolean isOptimize);

        void getAddUserDIYFoodOptimize(String foodName, String imageUrl, String ingredient, String configuration, String weight,
                             String assess, String discover, String fatList,String fatNameList);

    }
}
