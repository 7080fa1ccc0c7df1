/*
 * Holds the view between attachView and destroyView; after destroyView mView is null, so
 * subclasses must check it first.
 */
package www.youlin.com.youlinjk.base;

/**
 * basepresentor
 */

public class BasePresenter<T extends BaseContract.Baseview> implements BaseContract.Basepresenter<T> {

    protected T mView;

    @Override
    public void attachView(T mView) {
        this.mView = mView;
    }

    @Override
    public void destroyView() {
        if (mView !=null){
            mView=null;
        }
    }

}
