/*
 * Declares the feedback screen's two roles: the presenter sends a user's feedback text and
 * contact, and the view receives the server's reply.
 */
package www.youlin.com.youlinjk.ui.mine.feedback;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

/**
 * 意见反馈contract
 */
public interface FeedbackContract {

    interface View extends BaseContract.Baseview {
        void setAddUserFeedBack(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getAddUserFeedBack(String userId, String content, String contact);
    }
}
