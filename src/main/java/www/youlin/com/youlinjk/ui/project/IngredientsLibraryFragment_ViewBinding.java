/*
 * Binds the food library fragment's tab labels, tab markers, back button and grid to views found
 * under source, and unbind clears them once.
 */
package www.youlin.com.youlinjk.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class IngredientsLibraryFragment_ViewBinding implements Unbinder {
  private IngredientsLibraryFragment target;

  @UiThread
  public IngredientsLibraryFragment_ViewBinding(IngredientsLibraryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the error message.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.rvNutrients = Utils.findRequiredViewAsType(source, R.id.rv_nutrients, "field 'rvNutrients'", RecyclerView.class);
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_food_type, "field 'tvFoodType'", TextView.class);
    // The two tab markers are plain Views, so they are bound without a class check.
    target.vRichNutrients = Utils.findRequiredView(source, R.id.v_rich_in_nutrients, "field 'vRichNutrients'");
    target.tvRichMutrients = Utils.findRequiredViewAsType(source, R.id.tv_rich_in_nutrients, "field 'tvRichMutrients'", TextView.class);
    target.vFoodType = Utils.findRequiredView(source, R.id.v_food_type, "field 'vFoodType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientsLibraryFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvNutrients = null;
    target.tvFoodType = null;
    target.vRichNutrients = null;
    target.tvRichMutrients = null;
    target.vFoodType = null;
  }
}
