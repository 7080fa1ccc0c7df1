/*
 * Wires the views of an inflated add-food layout into fields of an AddFoodFragment, and later
 * releases them. The constructor looks up each view in the given root by its resource id, checks
 * its type and stores it in the matching fragment field. unbind then clears those same fields and
 * drops the fragment. The two calls must pair up: build once after the layout exists, and unbind
 * once when the views go away.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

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
import www.youlin.com.youlinjk.utils.LimitEditText;

public class AddFoodFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, which marks the binding as spent.
     */
    private AddFoodFragment target;

    /**
     * Must run on the UI thread, and source must be the root that contains every listed id; a
     * missing id or a view of another type makes findRequiredViewAsType throw, naming the field in
     * its message.
     */
    @UiThread
    public AddFoodFragment_ViewBinding(AddFoodFragment target, View source) {
        this.target = target;

        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tvAccomplish = Utils.findRequiredViewAsType(source, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", LimitEditText.class);
        target.rvAddFood = Utils.findRequiredViewAsType(source, R.id.rv_add_food, "field 'rvAddFood'", RecyclerView.class);
        target.flSearchText = Utils.findRequiredViewAsType(source, R.id.fl_search_text, "field 'flSearchText'", FrameLayout.class);
        target.llNoHaveFoods = Utils.findRequiredViewAsType(source, R.id.ll_no_have_foods, "field 'llNoHaveFoods'", LinearLayout.class);
        target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        target.ivSearchX = Utils.findRequiredViewAsType(source, R.id.iv_search_x, "field 'ivSearchX'", ImageView.class);
        target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        target.llSearchHave = Utils.findRequiredViewAsType(source, R.id.ll_search_have, "field 'llSearchHave'", LinearLayout.class);
        target.rvSearchFood = Utils.findRequiredViewAsType(source, R.id.rv_search_food, "field 'rvSearchFood'", RecyclerView.class);
        target.llSearchNo = Utils.findRequiredViewAsType(source, R.id.ll_search_no, "field 'llSearchNo'", LinearLayout.class);
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFoodFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvAccomplish = null;
        target.etSearch = null;
        target.rvAddFood = null;
        target.flSearchText = null;
        target.llNoHaveFoods = null;
        target.flSearch = null;
        target.ivSearchX = null;
        target.tvSearchCancel = null;
        target.llSearchHave = null;
        target.rvSearchFood = null;
        target.llSearchNo = null;
        target.flOne = null;
    }
}
