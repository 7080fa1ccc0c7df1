/*
 * Connects a BasketFragment's widget fields to the views of an inflated layout and later cuts them
 * loose. The constructor looks up each id under source and stores the result on the fragment.
 * unbind nulls every one of those fields and forgets the fragment, so it may run only once after
 * construction. The fields set here and the fields cleared in unbind are the same set, and any new
 * binding needs a line in both places.
 */
package www.youlin.com.youlinjk.ui.project;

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
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;

public class BasketFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private BasketFragment target;

  /**
   * Runs on the UI thread with the fragment's inflated root as source; every id below must exist
   * under it.
   */
  @UiThread
  public BasketFragment_ViewBinding(BasketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name is used in that error message.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tv_lunch, "field 'tvLunch'", TextView.class);
    target.tvSupper = Utils.findRequiredViewAsType(source, R.id.tv_supper, "field 'tvSupper'", TextView.class);
    target.tvExtraMeal = Utils.findRequiredViewAsType(source, R.id.tv_extra_meal, "field 'tvExtraMeal'", TextView.class);
    target.llHaveNoFoods = Utils.findRequiredViewAsType(source, R.id.ll_have_no_foods, "field 'llHaveNoFoods'", LinearLayout.class);
    target.tvHaveNoFoodsText = Utils.findRequiredViewAsType(source, R.id.tv_have_no_foods_text, "field 'tvHaveNoFoodsText'", TextView.class);
    target.flFoodsNumberAll = Utils.findRequiredViewAsType(source, R.id.fl_foods_number_all, "field 'flFoodsNumberAll'", FrameLayout.class);
    target.tvKindOne = Utils.findRequiredViewAsType(source, R.id.tv_kind_one, "field 'tvKindOne'", TextView.class);
    target.tvKindTwo = Utils.findRequiredViewAsType(source, R.id.tv_kind_two, "field 'tvKindTwo'", TextView.class);
    target.tvGramOne = Utils.findRequiredViewAsType(source, R.id.tv_gram_one, "field 'tvGramOne'", TextView.class);
    target.tvGramTwo = Utils.findRequiredViewAsType(source, R.id.tv_gram_two, "field 'tvGramTwo'", TextView.class);
    target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
    // vBackgroundAll is kept as a plain View, so findRequiredView is used and no class check
    // applies.
    target.vBackgroundAll = Utils.findRequiredView(source, R.id.v_background_all, "field 'vBackgroundAll'");
    target.flBottomAll = Utils.findRequiredViewAsType(source, R.id.fl_bottom_all, "field 'flBottomAll'", FrameLayout.class);
    target.llMealTimes = Utils.findRequiredViewAsType(source, R.id.ll_meal_times, "field 'llMealTimes'", LinearLayout.class);
    target.llTastes = Utils.findRequiredViewAsType(source, R.id.ll_tastes, "field 'llTastes'", LinearLayout.class);
    target.llCookingMethod = Utils.findRequiredViewAsType(source, R.id.ll_cooking_method, "field 'llCookingMethod'", LinearLayout.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.ivFoodGrade = Utils.findRequiredViewAsType(source, R.id.iv_food_grade, "field 'ivFoodGrade'", ImageView.class);
    target.tvCancelAnother = Utils.findRequiredViewAsType(source, R.id.tv_cancel_another, "field 'tvCancelAnother'", TextView.class);
    target.tvConfirmAnother = Utils.findRequiredViewAsType(source, R.id.tv_confirm_another, "field 'tvConfirmAnother'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The layout must hold a DecimalScaleRulerView under this id, or the type check fails and the
    // constructor throws.
    target.dsrWeight = Utils.findRequiredViewAsType(source, R.id.dsr_weight, "field 'dsrWeight'", DecimalScaleRulerView.class);
    target.flChoice = Utils.findRequiredViewAsType(source, R.id.fl_choice, "field 'flChoice'", FrameLayout.class);
    // Like vBackgroundAll, vBackground is bound without a cast.
    target.vBackground = Utils.findRequiredView(source, R.id.v_background, "field 'vBackground'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConfirmAnotherAnother = Utils.findRequiredViewAsType(source, R.id.tv_confirm_another_another, "field 'tvConfirmAnotherAnother'", TextView.class);
    // The last lookup; if any earlier lookup throws, the fields before it are already set while
    // the later ones stay unset.
    target.rvChocie = Utils.findRequiredViewAsType(source, R.id.rv_chocie, "field 'rvChocie'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    // Nulling each field drops the fragment's hold on the widgets, so the view tree can be freed
    // while the fragment itself stays alive.
    target.tvAll = null;
    target.tvBreakfast = null;
    target.tvLunch = null;
    target.tvSupper = null;
    target.tvExtraMeal = null;
    target.llHaveNoFoods = null;
    target.tvHaveNoFoodsText = null;
    target.flFoodsNumberAll = null;
    target.tvKindOne = null;
    target.tvKindTwo = null;
    target.tvGramOne = null;
    target.tvGramTwo = null;
    target.ivDeleteAll = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.rvFoods = null;
    target.vBackgroundAll = null;
    target.flBottomAll = null;
    target.llMealTimes = null;
    target.llTastes = null;
    target.llCookingMethod = null;
    target.tvFoodName = null;
    target.ivFoodGrade = null;
    target.tvCancelAnother = null;
    target.tvConfirmAnother = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.dsrWeight = null;
    target.flChoice = null;
    target.vBackground = null;
    target.tvTitle = null;
    target.tvConfirmAnotherAnother = null;
    target.rvChocie = null;
  }
}
