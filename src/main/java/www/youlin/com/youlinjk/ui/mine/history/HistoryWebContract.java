/*
 * Declares a view that receives a MyInfoBean and a presenter that requests one for a user id.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.MyInfoBean;

public interface HistoryWebContract {

    interface View extends BaseContract.Baseview {
        void setMyInfoV2(MyInfoBean myInfoBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getMyInfoV2(String userId);
    }

}
