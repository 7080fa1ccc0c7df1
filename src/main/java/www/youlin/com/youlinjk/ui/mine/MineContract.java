/*
 * Pairs the profile screen's view, which receives a MyInfoBean to display, with a presenter that
 * fetches it by login hash.
 */
package www.youlin.com.youlinjk.ui.mine;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.MyInfoBean;

public interface MineContract {

    interface View extends BaseContract.Baseview{

        void setMyInfoV2(MyInfoBean myInfoBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View>{

        void getMyInfoV2(String loginHash);
    }
}
