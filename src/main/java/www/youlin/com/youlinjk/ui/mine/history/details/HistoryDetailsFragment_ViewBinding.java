/*
 * Binds the fragment's five @BindView fields by finding each id in the given root view and casting
 * it, and sets them back to null in unbind. findRequiredViewAsType throws when an id is missing or
 * has the wrong type, and the "field '…'" strings name the field in that error.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class HistoryDetailsFragment_ViewBinding implements Unbinder {
  private HistoryDetailsFragment target;

  @UiThread
  public HistoryDetailsFragment_ViewBinding(HistoryDetailsFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivToLeft = Utils.findRequiredViewAsType(source, R.id.iv_to_left, "field 'ivToLeft'", ImageView.class);
    target.ivToRight = Utils.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
    target.rvHistoryDetails = Utils.findRequiredViewAsType(source, R.id.rv_history_details, "field 'rvHistoryDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailsFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvDay = null;
    target.ivToLeft = null;
    target.ivToRight = null;
    target.rvHistoryDetails = null;
  }
}
