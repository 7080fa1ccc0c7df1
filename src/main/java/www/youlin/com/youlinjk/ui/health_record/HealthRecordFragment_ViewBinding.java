/*
 * Connects a HealthRecordFragment to the views of its layout: the constructor looks up each view
 * id under the given root view and stores it, checked for type, in the matching fragment field,
 * and unbind clears those fields again. The fragment fields are written directly, so they must be
 * non-private and declared with the view types used here. unbind may be called once after each
 * construction; a second call throws.
 */
package www.youlin.com.youlinjk.ui.health_record;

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

public class HealthRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, which is how a
   * repeated unbind is detected.
   */
  private HealthRecordFragment target;

  /**
   * Must run on the UI thread, after the fragment's layout has been inflated under source. Each
   * lookup throws an exception naming the field if the id is missing from source or the found view
   * is not of the requested class. A layout change that drops or retypes any of these views
   * therefore breaks binding at once.
   */
  @UiThread
  public HealthRecordFragment_ViewBinding(HealthRecordFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.llHaveAllNo = Utils.findRequiredViewAsType(source, R.id.ll_have_all_no, "field 'llHaveAllNo'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.flNoBuy = Utils.findRequiredViewAsType(source, R.id.fl_no_buy, "field 'flNoBuy'", FrameLayout.class);
    target.ivDeleteNoBuy = Utils.findRequiredViewAsType(source, R.id.iv_delete_no_buy, "field 'ivDeleteNoBuy'", ImageView.class);
    target.flCanBuy = Utils.findRequiredViewAsType(source, R.id.fl_can_buy, "field 'flCanBuy'", FrameLayout.class);
    target.ivBuyRed = Utils.findRequiredViewAsType(source, R.id.iv_buy_red, "field 'ivBuyRed'", ImageView.class);
    target.ivDeleteCanBuy = Utils.findRequiredViewAsType(source, R.id.iv_delete_can_buy, "field 'ivDeleteCanBuy'", ImageView.class);
    target.rvReportText = Utils.findRequiredViewAsType(source, R.id.rv_report_text, "field 'rvReportText'", RecyclerView.class);
    // The field and the layout id differ in prefix here. The field receives the FrameLayout found
    // under fl_have_all, so the fragment must declare llHaveAll with a type that a FrameLayout can
    // be assigned to.
    target.llHaveAll = Utils.findRequiredViewAsType(source, R.id.fl_have_all, "field 'llHaveAll'", FrameLayout.class);
    target.flHaveOne = Utils.findRequiredViewAsType(source, R.id.fl_have_one, "field 'flHaveOne'", FrameLayout.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.llOneCanBuy = Utils.findRequiredViewAsType(source, R.id.ll_one_can_buy, "field 'llOneCanBuy'", LinearLayout.class);
    target.rvReportList = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'rvReportList'", RecyclerView.class);
    target.flTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.tvTimeAnother = Utils.findRequiredViewAsType(source, R.id.tv_time_another, "field 'tvTimeAnother'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llInTheGenerated = Utils.findRequiredViewAsType(source, R.id.ll_in_the_generated, "field 'llInTheGenerated'", LinearLayout.class);
    target.flWhiteTitle = Utils.findRequiredViewAsType(source, R.id.fl_white_title, "field 'flWhiteTitle'", FrameLayout.class);
  }

  /**
   * Releases the fragment's view references so they are not held after the view is gone.
   * Subclasses that override it must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthRecordFragment target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops its own reference to the fragment as
    // well.
    this.target = null;

    target.ivReturn = null;
    target.llHaveAllNo = null;
    target.flTitle = null;
    target.flNoBuy = null;
    target.ivDeleteNoBuy = null;
    target.flCanBuy = null;
    target.ivBuyRed = null;
    target.ivDeleteCanBuy = null;
    target.rvReportText = null;
    target.llHaveAll = null;
    target.flHaveOne = null;
    target.tvTitleTime = null;
    target.llOneCanBuy = null;
    target.rvReportList = null;
    target.flTime = null;
    target.tvTimeAnother = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llInTheGenerated = null;
    target.flWhiteTitle = null;
  }
}
