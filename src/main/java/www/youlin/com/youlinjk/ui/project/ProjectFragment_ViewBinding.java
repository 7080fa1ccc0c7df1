/*
 * Binds the views of a ProjectFragment layout to that fragment's fields, and releases them again.
 * The constructor finds each view by resource id inside the source view and stores it on the
 * target. unbind later sets the same fields back to null and drops the target reference. The
 * constructor needs a layout that holds every id it looks up, and unbind can succeed only once per
 * binding.
 */
package www.youlin.com.youlinjk.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.utils.CircleImageViewNoNet;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;

public class ProjectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is kept until unbind, which sets it to null and uses
   * that null to detect a second call.
   */
  private ProjectFragment target;
  @UiThread
  public ProjectFragment_ViewBinding(ProjectFragment target, View source) {
    this.target = target;
    // Only views are stored here; no listeners are attached in this binding, so clicks on
    // tvCancel, tvConfirm and the other views are not handled by this class.
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rvNutrientLittle = Utils.findRequiredViewAsType(source, R.id.rv_nutrient_little, "field 'rvNutrientLittle'", RecyclerView.class);
    // The lookup casts to CircleImageViewNoNet, so the layout must declare that class at
    // civ_food_to_down; a plain ImageView there would fail the type check.
    target.civFoodToDown = Utils.findRequiredViewAsType(source, R.id.civ_food_to_down, "field 'civFoodToDown'", CircleImageViewNoNet.class);
    target.ivBasketGray = Utils.findRequiredViewAsType(source, R.id.iv_basket_gray, "field 'ivBasketGray'", ImageView.class);
    target.tvBasketGray = Utils.findRequiredViewAsType(source, R.id.tv_basket_gray, "field 'tvBasketGray'", TextView.class);
    // Containers such as mainLayout and the fl_ fields are typed as FrameLayout here, so changing
    // the container class in the layout also requires changing this cast and the field type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.tvBasketHave = Utils.findRequiredViewAsType(source, R.id.tv_basket_have, "field 'tvBasketHave'", TextView.class);
    target.flBasket = Utils.findRequiredViewAsType(source, R.id.fl_basket, "field 'flBasket'", FrameLayout.class);
    target.llIngredientsLibrary = Utils.findRequiredViewAsType(source, R.id.ll_ingredients_library, "field 'llIngredientsLibrary'", LinearLayout.class);
    // findRequiredView returns an untyped View with no cast, so any view class at v_background_all
    // is accepted; vBackground, vLoading and vLeft are looked up the same way.
    target.vBackgroundAll = Utils.findRequiredView(source, R.id.v_background_all, "field 'vBackgroundAll'");
    target.flBottomAll = Utils.findRequiredViewAsType(source, R.id.fl_bottom_all, "field 'flBottomAll'", FrameLayout.class);
    target.llMealTimes = Utils.findRequiredViewAsType(source, R.id.ll_meal_times, "field 'llMealTimes'", LinearLayout.class);
    target.llTastes = Utils.findRequiredViewAsType(source, R.id.ll_tastes, "field 'llTastes'", LinearLayout.class);
    target.llCookingMethod = Utils.findRequiredViewAsType(source, R.id.ll_cooking_method, "field 'llCookingMethod'", LinearLayout.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.ivFoodGrade = Utils.findRequiredViewAsType(source, R.id.iv_food_grade, "field 'ivFoodGrade'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Cast to DecimalScaleRulerView, so the view at dsr_weight must be that class or a subclass of
    // it.
    target.dsrWeight = Utils.findRequiredViewAsType(source, R.id.dsr_weight, "field 'dsrWeight'", DecimalScaleRulerView.class);
    target.flChoice = Utils.findRequiredViewAsType(source, R.id.fl_choice, "field 'flChoice'", FrameLayout.class);
    target.vBackground = Utils.findRequiredView(source, R.id.v_background, "field 'vBackground'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConfirmAnother = Utils.findRequiredViewAsType(source, R.id.tv_confirm_another, "field 'tvConfirmAnother'", TextView.class);
    target.rvChocie = Utils.findRequiredViewAsType(source, R.id.rv_chocie, "field 'rvChocie'", RecyclerView.class);
    target.flCommon = Utils.findRequiredViewAsType(source, R.id.fl_common, "field 'flCommon'", FrameLayout.class);
    target.tvCommonNumber = Utils.findRequiredViewAsType(source, R.id.tv_common_number, "field 'tvCommonNumber'", TextView.class);
    target.tvCommonAll = Utils.findRequiredViewAsType(source, R.id.tv_common_all, "field 'tvCommonAll'", TextView.class);
    target.tvCommonFoodName = Utils.findRequiredViewAsType(source, R.id.tv_common_food_name, "field 'tvCommonFoodName'", TextView.class);
    target.ivToLeft = Utils.findRequiredViewAsType(source, R.id.iv_to_left, "field 'ivToLeft'", ImageView.class);
    target.ivToRight = Utils.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
    target.ivCommonAdd = Utils.findRequiredViewAsType(source, R.id.iv_common_add, "field 'ivCommonAdd'", ImageView.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.flNewHave = Utils.findRequiredViewAsType(source, R.id.fl_new_have, "field 'flNewHave'", FrameLayout.class);
    target.ivNewFoodImage = Utils.findRequiredViewAsType(source, R.id.iv_new_food_image, "field 'ivNewFoodImage'", ImageView.class);
    target.tvNewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_new_food_name, "field 'tvNewFoodName'", TextView.class);
    target.tvNewFoodText = Utils.findRequiredViewAsType(source, R.id.tv_new_food_text, "field 'tvNewFoodText'", TextView.class);
    target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    target.ivShineAll = Utils.findRequiredViewAsType(source, R.id.iv_shine_all, "field 'ivShineAll'", ImageView.class);
    target.ivNewFoodImageBig = Utils.findRequiredViewAsType(source, R.id.iv_new_food_image_big, "field 'ivNewFoodImageBig'", ImageView.class);
    target.tvAccomplish = Utils.findRequiredViewAsType(source, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    // The id and the field keep the spelling used in the layout and the fragment; changing only
    // one side makes this lookup fail.
    target.flLoadiong = Utils.findRequiredViewAsType(source, R.id.fl_loadiong, "field 'flLoadiong'", FrameLayout.class);
    // Like civFoodToDown, this field is cast to CircleImageViewNoNet rather than ImageView.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", CircleImageViewNoNet.class);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the lines below can still reach the
    // fragment.
    ProjectFragment target = this.target;
    // A second call finds null here and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order. A field
    // added to the constructor needs a matching line here, or the fragment keeps that view.
    target.tvProjectTitle = null;
    target.tvPattern = null;
    target.viewPager = null;
    target.rvNutrientLittle = null;
    target.civFoodToDown = null;
    target.ivBasketGray = null;
    target.tvBasketGray = null;
    target.mainLayout = null;
    target.tvBasketHave = null;
    target.flBasket = null;
    target.llIngredientsLibrary = null;
    target.vBackgroundAll = null;
    target.flBottomAll = null;
    target.llMealTimes = null;
    target.llTastes = null;
    target.llCookingMethod = null;
    target.tvFoodName = null;
    target.ivFoodGrade = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.dsrWeight = null;
    target.flChoice = null;
    target.vBackground = null;
    target.tvTitle = null;
    target.tvConfirmAnother = null;
    target.rvChocie = null;
    target.flCommon = null;
    target.tvCommonNumber = null;
    target.tvCommonAll = null;
    target.tvCommonFoodName = null;
    target.ivToLeft = null;
    target.ivToRight = null;
    target.ivCommonAdd = null;
    target.rvCommon = null;
    target.flNewHave = null;
    target.ivNewFoodImage = null;
    target.tvNewFoodName = null;
    target.tvNewFoodText = null;
    target.tvNewAdd = null;
    target.ivShineAll = null;
    target.ivNewFoodImageBig = null;
    target.tvAccomplish = null;
    target.flLoadiong = null;
    target.ivLoading = null;
    target.vLoading = null;
    target.vLeft = null;
  }
}
