/*
 * Connects FoodMaterialFragment's four @BindView fields to views in its inflated layout, and
 * clears them again on unbind.
 */
package www.youlin.com.youlinjk.ui.home.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class FoodMaterialFragment_ViewBinding implements Unbinder {
  private FoodMaterialFragment target;

  @UiThread
  public FoodMaterialFragment_ViewBinding(FoodMaterialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or the view is of another type, naming
    // the field in its message.
    target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
    target.rvFoodMaterial = Utils.findRequiredViewAsType(source, R.id.rv_food_material, "field 'rvFoodMaterial'", RecyclerView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMaterialFragment target = this.target;
    // A second unbind fails at once, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFoods = null;
    target.rvFoodMaterial = null;
    target.ivToTop = null;
    target.ivReturn = null;
  }
}
