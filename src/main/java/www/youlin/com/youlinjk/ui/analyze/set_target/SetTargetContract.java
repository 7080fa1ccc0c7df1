/*
 * Pairs the view and presenter types for the target screen. The presenter takes a login hash, and
 * the view receives a BaseBean through setMyInfo.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

/**
 * Description : 关注目标
 */
public interface SetTargetContract {

    interface View extends BaseContract.Baseview {

        void setMyInfo(BaseBean myInfoBean);

    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getMyInfo(String loginHash);

    }
}
