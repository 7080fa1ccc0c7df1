/*
 * Pairs a presenter that holds a view between attachView and destroyView with a view that shows
 * loading and result dialogs and supplies bindToLife for lifecycle-bound Rx streams.
 */
package www.youlin.com.youlinjk.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * baseContract
 */

public interface BaseContract {

    interface Basepresenter<T extends Baseview>{

        void attachView(T mView);    //绑定View

        void destroyView();          //销毁View

    }

    interface Baseview{
        void showLoading();       //显示dialog

        void showSuccess(String msg);

        void showFaild(String msg);

        void hideLoading();     //隐藏dialog

        void showWarning(); //显示warning

        <V>LifecycleTransformer<V> bindToLife();
    }

}
