/*
 * Binds the views of an inflated cuisine details layout to fields of a CuisineDetailsFragment, and
 * clears them again. The constructor resolves each view by resource id in the given root, checks
 * its type and assigns it to the fragment. unbind nulls the same fields and the stored fragment.
 * Each constructor call must be matched by exactly one unbind.
 */
package www.youlin.com.youlinjk.ui.home.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class CuisineDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is null after unbind, which lets a repeated unbind detect the
     * misuse.
     */
    private CuisineDetailsFragment target;

    /**
     * Needs every listed id inside source: findRequiredViewAsType throws, with the field name in
     * its message, if a view is absent or has the wrong type. A layout edit that drops one of
     * these ids therefore fails here.
     */
    @UiThread
    public CuisineDetailsFragment_ViewBinding(CuisineDetailsFragment target, View source) {
        this.target = target;

        target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
        target.ivReturnTop = Utils.findRequiredViewAsType(source, R.id.iv_return_top, "field 'ivReturnTop'", ImageView.class);
        target.ivCollectionTop = Utils.findRequiredViewAsType(source, R.id.iv_collection_top, "field 'ivCollectionTop'", ImageView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvAddition = Utils.findRequiredViewAsType(source, R.id.tv_addition, "field 'tvAddition'", TextView.class);
        target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvAdditionAnother = Utils.findRequiredViewAsType(source, R.id.tv_addition_another, "field 'tvAdditionAnother'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CuisineDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, so the fragment no longer holds the layout after
        // its views are torn down.
        target.rvDetails = null;
        target.ivReturnTop = null;
        target.ivCollectionTop = null;
        target.flTitle = null;
        target.tvFoodName = null;
        target.ivReturn = null;
        target.ivCollection = null;
        target.tvAddition = null;
        target.llPrivate = null;
        target.tvDelete = null;
        target.tvAdditionAnother = null;
    }
}
