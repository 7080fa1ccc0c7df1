/*
 * Pairs a home view that receives the fetched HealthIndexBean with a presenter that requests it
 * using the user's login hash.
 */
package www.youlin.com.youlinjk.ui.home;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.HealthIndexBean;

public interface HomeContract {
    interface View extends BaseContract.Baseview{
        void setHealthIndex(HealthIndexBean healthIndexBean);
    }

    interface Presenter extends BaseContract.Basepresenter<View>{
        void getHealthIndex(String loginHash);
    }
}
