/*
 * Fills RecordFragment's day label, record list, calendar container, blue icon and background view
 * from its layout on construction, and clears each of them on unbind.
 */
package www.youlin.com.youlinjk.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.flChoiceCalendar = Utils.findRequiredViewAsType(source, R.id.fl_choice_calendar, "field 'flChoiceCalendar'", FrameLayout.class);
    target.ivRightBlue = Utils.findRequiredViewAsType(source, R.id.iv_right_blue, "field 'ivRightBlue'", ImageView.class);
    // Uses the untyped lookup, so vBackground is a plain View and any view type with this id is
    // accepted; a missing id still throws.
    target.vBackground = Utils.findRequiredView(source, R.id.v_background, "field 'vBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // Fails on a repeated unbind because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.rvRecord = null;
    target.flChoiceCalendar = null;
    target.ivRightBlue = null;
    target.vBackground = null;
  }
}
