/*
 * Pairs the web screen's view and presenter for payment. The presenter fetches a payment app id or
 * places a payment, and the view receives the result through setPayId or pay.
 */
package www.youlin.com.youlinjk.ui.main;

import www.youlin.com.youlinjk.base.BaseContract;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.PayBean;

public interface MainWebContract {

    interface View extends BaseContract.Baseview{
        void setPayId(AppIdBean appId);

        void pay(PayBean pay);
    }
    interface Presenter extends BaseContract.Basepresenter<View>{

        void getPayId() ;

        void pay(String userId, String machine, String money);

    }
}
