/*
 * Pairs the goal screen's view and presenter: the presenter sends a chosen goal for a user, and
 * the server's reply comes back through setAddUserGrade.
 */
package www.youlin.com.youlinjk.ui.home.goal;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseContract;

public interface GoalContract {

    interface View extends BaseContract.Baseview {
        void setAddUserGrade(BaseBean addUserGradeBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getAddUserGrade(String loginHash, String medicationId, String goal, String userId);
    }

}
