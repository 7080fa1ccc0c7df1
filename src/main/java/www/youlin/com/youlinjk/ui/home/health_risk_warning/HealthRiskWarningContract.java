/*
 * Pairs the nutrition-risk screen's view and presenter: the presenter's getUserBodyPartsInfo
 * request is answered by the view's setUserBodyPartsInfo callback with the parsed body-part data.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.UserBodyBean;

/**
 * Describe: 营养风险    Contract
 */

public interface HealthRiskWarningContract {
    interface View extends BaseContract.Baseview {
        void setUserBodyPartsInfo(UserBodyBean mUserBodyBean); //身体部位营养素
    }

    interface Presenter extends BaseContract.Basepresenter<View> {
        void getUserBodyPartsInfo(String loginHash, String targetUserId, String nutrientCodes, String status, String startDate, String endStart); //身体部位营养素
    }
}
