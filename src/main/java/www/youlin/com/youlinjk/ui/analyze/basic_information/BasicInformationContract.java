/*
 * Pairs the basic-information view, which receives a BaseBean through setMyInfo, with a presenter
 * that fetches user info for a given memberDm string.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

/**
 * Description: 页面绑定,前后台交互
 */

public interface BasicInformationContract {
    interface View extends BaseContract.Baseview{
        void setMyInfo(BaseBean data);
    }
    interface Presenter extends BaseContract.Basepresenter<View>{
        /**
         * 获取用户信息
         * @param memberDm
         */
        void getMyInfo(String memberDm);
    }
}
