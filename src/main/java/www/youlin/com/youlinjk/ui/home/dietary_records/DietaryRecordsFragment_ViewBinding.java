/*
 * Connects DietaryRecordsFragment's view fields to widgets in its inflated layout, and later
 * disconnects them, following ButterKnife's Unbinder contract. The constructor looks up every id
 * under the given root view and assigns each result straight into the fragment's fields, so the
 * fragment can use them directly afterwards. unbind() is the counterpart: it may run once, clears
 * the stored fragment and nulls each of those fields. Between the two calls, the binding object
 * keeps the fragment reachable through its target field.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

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

public class DietaryRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it is null after unbind(), which is how a second unbind()
   * is detected.
   */
  private DietaryRecordsFragment target;

  /**
   * Binds eagerly and is marked for the UI thread. source must be the root of a view tree that
   * already contains every id below, since each lookup is required: the first missing or
   * mismatched view aborts the constructor with an exception whose message carries the quoted
   * field description.
   */
  @UiThread
  public DietaryRecordsFragment_ViewBinding(DietaryRecordsFragment target, View source) {
    this.target = target;

    // Each lookup searches source's subtree by id and casts the view to the given class; the
    // quoted text only names the field in error messages.
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The ll_search_default id is cast to FrameLayout, so the layout must declare that widget as a
    // FrameLayout or a subclass, or binding fails.
    target.llSearchDefault = Utils.findRequiredViewAsType(source, R.id.ll_search_default, "field 'llSearchDefault'", FrameLayout.class);
    target.rvHaveEat = Utils.findRequiredViewAsType(source, R.id.rv_have_eat, "field 'rvHaveEat'", RecyclerView.class);
    target.flSearchText = Utils.findRequiredViewAsType(source, R.id.fl_search_text, "field 'flSearchText'", FrameLayout.class);
    target.llNoHaveFoods = Utils.findRequiredViewAsType(source, R.id.ll_no_have_foods, "field 'llNoHaveFoods'", LinearLayout.class);
    target.flSearchClick = Utils.findRequiredViewAsType(source, R.id.fl_search_click, "field 'flSearchClick'", FrameLayout.class);
    target.flSearchReal = Utils.findRequiredViewAsType(source, R.id.fl_search_real, "field 'flSearchReal'", FrameLayout.class);
    // The search box is bound as the app's LimitEditText type, so the layout must use that class
    // for et_search.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", LimitEditText.class);
    target.ivSearchX = Utils.findRequiredViewAsType(source, R.id.iv_search_x, "field 'ivSearchX'", ImageView.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    // These two lists use the ids search_stateless and search_stateful, which lack the rv_ prefix
    // the other RecyclerView ids carry; renaming either id in the layout means changing it here
    // too.
    target.rvSearchStateless = Utils.findRequiredViewAsType(source, R.id.search_stateless, "field 'rvSearchStateless'", RecyclerView.class);
    target.rvSearchStateful = Utils.findRequiredViewAsType(source, R.id.search_stateful, "field 'rvSearchStateful'", RecyclerView.class);
    target.llSearchHaveNo = Utils.findRequiredViewAsType(source, R.id.ll_search_have_no, "field 'llSearchHaveNo'", LinearLayout.class);
    target.flRecommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'flRecommend'", FrameLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommendNo = Utils.findRequiredViewAsType(source, R.id.ll_recommend_no, "field 'llRecommendNo'", LinearLayout.class);
    target.flPrivateHome = Utils.findRequiredViewAsType(source, R.id.fl_private_home, "field 'flPrivateHome'", FrameLayout.class);
    target.tvPrivateHome = Utils.findRequiredViewAsType(source, R.id.tv_private_home, "field 'tvPrivateHome'", TextView.class);
    target.llPrivateHome = Utils.findRequiredViewAsType(source, R.id.ll_private_home, "field 'llPrivateHome'", LinearLayout.class);
    target.rvPrivateHome = Utils.findRequiredViewAsType(source, R.id.rv_private_home, "field 'rvPrivateHome'", RecyclerView.class);
    target.flPrivateNo = Utils.findRequiredViewAsType(source, R.id.fl_private_no, "field 'flPrivateNo'", FrameLayout.class);
    target.tvUpLoadingFoodNo = Utils.findRequiredViewAsType(source, R.id.tv_up_loading_food_no, "field 'tvUpLoadingFoodNo'", TextView.class);
    // flBottom is cast to LinearLayout despite its prefix, so the fl_bottom widget in the layout
    // must be a LinearLayout.
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    target.rvEatBottomList = Utils.findRequiredViewAsType(source, R.id.rv_eat_bottom_list, "field 'rvEatBottomList'", RecyclerView.class);
    // vShade uses the untyped lookup, so the field receives a plain View and any widget class
    // works for v_shade.
    target.vShade = Utils.findRequiredView(source, R.id.v_shade, "field 'vShade'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    target.tvAccomplish = Utils.findRequiredViewAsType(source, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    target.flShop = Utils.findRequiredViewAsType(source, R.id.fl_shop, "field 'flShop'", FrameLayout.class);
    target.llSuspensionInitial = Utils.findRequiredViewAsType(source, R.id.ll_suspension_initial, "field 'llSuspensionInitial'", LinearLayout.class);
    target.tvNameInitial = Utils.findRequiredViewAsType(source, R.id.tv_name_initial, "field 'tvNameInitial'", TextView.class);
    target.ivShowCloseInitial = Utils.findRequiredViewAsType(source, R.id.iv_show_close_initial, "field 'ivShowCloseInitial'", ImageView.class);
    target.llSuspension = Utils.findRequiredViewAsType(source, R.id.ll_suspension, "field 'llSuspension'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivShowClose = Utils.findRequiredViewAsType(source, R.id.iv_show_close, "field 'ivShowClose'", ImageView.class);
    target.tvClickToAddYourOwnFood = Utils.findRequiredViewAsType(source, R.id.tv_click_to_add_your_own_food, "field 'tvClickToAddYourOwnFood'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    target.tvToastAnother = Utils.findRequiredViewAsType(source, R.id.tv_toast_another, "field 'tvToastAnother'", TextView.class);
    target.llToastAnother = Utils.findRequiredViewAsType(source, R.id.ll_toast_another, "field 'llToastAnother'", LinearLayout.class);
    // As with every line above, a failed lookup here throws after the earlier fields were already
    // written to the fragment, leaving it partly bound.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.flLine = Utils.findRequiredViewAsType(source, R.id.fl_line, "field 'flLine'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietaryRecordsFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here releases this binding's hold on the fragment.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment keeps no
    // references to the views; code that reads these fields after unbinding gets null.
    target.tvExit = null;
    target.flSearch = null;
    target.tvSearch = null;
    target.llSearchDefault = null;
    target.rvHaveEat = null;
    target.flSearchText = null;
    target.llNoHaveFoods = null;
    target.flSearchClick = null;
    target.flSearchReal = null;
    target.etSearch = null;
    target.ivSearchX = null;
    target.tvSearchCancel = null;
    target.rvSearchStateless = null;
    target.rvSearchStateful = null;
    target.llSearchHaveNo = null;
    target.flRecommend = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.rvRecommend = null;
    target.llRecommendNo = null;
    target.flPrivateHome = null;
    target.tvPrivateHome = null;
    target.llPrivateHome = null;
    target.rvPrivateHome = null;
    target.flPrivateNo = null;
    target.tvUpLoadingFoodNo = null;
    target.flBottom = null;
    target.rvEatBottomList = null;
    target.vShade = null;
    target.ivDelete = null;
    target.ivShop = null;
    target.tvShopNumber = null;
    target.tvBottomText = null;
    target.tvAccomplish = null;
    target.flShop = null;
    target.llSuspensionInitial = null;
    target.tvNameInitial = null;
    target.ivShowCloseInitial = null;
    target.llSuspension = null;
    target.tvName = null;
    target.ivShowClose = null;
    target.tvClickToAddYourOwnFood = null;
    target.tvToast = null;
    target.llToast = null;
    target.tvToastAnother = null;
    target.llToastAnother = null;
    target.mainLayout = null;
    target.flLine = null;
  }
}
