/*
 * Pairs the two sides of the activity-level screen: the presenter declares getMyInfo(id), and the
 * view declares setMyInfo(BaseBean) to receive the result.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

public interface LevelContract {

    interface View extends BaseContract.Baseview{
        /**
         * 个人信息回调
         */
        void setMyInfo(BaseBean baseBean);

    }

    interface Presenter extends BaseContract.Basepresenter<LevelContract.View>{
        /**
         * 获取个人信息
         */
        void getMyInfo(String id);
    }
}
