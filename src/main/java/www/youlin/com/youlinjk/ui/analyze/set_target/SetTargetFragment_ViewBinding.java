/*
 * Binds the RecyclerView and the return ImageView of SetTargetFragment from a root view, and
 * clears both fields again on unbind.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class SetTargetFragment_ViewBinding implements Unbinder {
  private SetTargetFragment target;

  @UiThread
  public SetTargetFragment_ViewBinding(SetTargetFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, so the layout must
    // contain both views.
    target.rvTarget = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'rvTarget'", RecyclerView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTargetFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTarget = null;
    target.ivReturn = null;
  }
}
