/*
 * Defines the two halves of the risk-question screen: the presenter requests questions for a user
 * profile, and the view receives the resulting QuestionBean.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.QuestionBean;

public interface NutritionalEvaluationContract {

    interface View extends BaseContract.Baseview {

        void setFindRiskQuestion(QuestionBean bean);
    }

    interface Presenter extends BaseContract.Basepresenter<View> {

        void getFindRiskQuestion(String userPerproty, String targetUserBirthday, String targetUserSex);
    }

}
