/*
 * Declares the view and presenter pair for the home screen. The presenter takes the request
 * parameters for the health index, payment, payment app id and property tips, and hands each
 * result to the matching View callback.
 */
package www.youlin.com.youlinjk.ui.main;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.bean.PropertyBean;

public interface MainHomeContract {


    interface View extends BaseContract.Baseview{
        void setHealthIndex(HealthIndexBean healthIndex);
        void pay(PayBean pay);

        void setPayId(AppIdBean appId);

        void setPropertyTips(PropertyBean property);
    }
    /**
     * The presenter is bound to this View type through BaseContract's generic parameter.
     */
    interface Presenter extends BaseContract.Basepresenter<View>{

        void getHealthIndex(String userId);

        void pay(String userId, String machine, String money);

        void getPayId();

        void getPropertyTips(String userId, String community);
    }
}
