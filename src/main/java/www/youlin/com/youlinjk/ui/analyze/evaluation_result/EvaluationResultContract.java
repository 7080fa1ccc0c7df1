/*
 * Pairs the evaluation-result view and presenter: the presenter's getAddUserReportNotRegister
 * sends the user's profile, questionnaire id and goal code, and the view receives the outcome
 * through setAddUserReportNotRegister.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AddUserReportBean;

public interface EvaluationResultContract {

    interface View extends BaseContract.Baseview {
        void setAddUserReportNotRegister(AddUserReportBean body);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getAddUserReportNotRegister(String userBirthday, String userSex, String userStrength, String userWeight, String userHeight, String analysisQuestion, String propertyCodes);
    }
}
