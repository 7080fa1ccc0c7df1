/*
 * Binds eleven views of a HealthRiskFragment from its root view and clears all of them on unbind.
 * They are the start and end time rows with their texts, the back icon, the report list, a
 * background view, the warning frame and three other layouts.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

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

public class HealthRiskFragment_ViewBinding implements Unbinder {
  private HealthRiskFragment target;

  @UiThread
  public HealthRiskFragment_ViewBinding(HealthRiskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, so the
    // fragment's layout must contain all eleven ids.
    target.llTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_time_start, "field 'llTimeStart'", LinearLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.llTimeEnd = Utils.findRequiredViewAsType(source, R.id.ll_time_end, "field 'llTimeEnd'", LinearLayout.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.rvHealthRisk = Utils.findRequiredViewAsType(source, R.id.rv_health_risk, "field 'rvHealthRisk'", RecyclerView.class);
    // Looked up without a type check, since only a plain View is needed here.
    target.vBackground = Utils.findRequiredView(source, R.id.v_background, "field 'vBackground'");
    target.llAnother = Utils.findRequiredViewAsType(source, R.id.ll_another, "field 'llAnother'", LinearLayout.class);
    target.flHealthRiskWarningAnother = Utils.findRequiredViewAsType(source, R.id.fl_health_risk_warning_another, "field 'flHealthRiskWarningAnother'", FrameLayout.class);
    target.llKeepUp = Utils.findRequiredViewAsType(source, R.id.ll_keep_up, "field 'llKeepUp'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRiskFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so each newly bound view needs a
    // matching line in both places.
    target.llTimeStart = null;
    target.tvTimeStart = null;
    target.llTimeEnd = null;
    target.tvTimeEnd = null;
    target.ivReturn = null;
    target.rvHealthRisk = null;
    target.vBackground = null;
    target.llAnother = null;
    target.flHealthRiskWarningAnother = null;
    target.llKeepUp = null;
    target.llEmpty = null;
  }
}
