/*
 * ButterKnife binding that fills StartFragment's two TextView fields from the inflated view in its
 * constructor and sets them back to null in unbind.
 */
package www.youlin.com.youlinjk.ui.login.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class StartFragment_ViewBinding implements Unbinder {
  private StartFragment target;

  @UiThread
  public StartFragment_ViewBinding(StartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source, naming the field in the
    // message, and casts the view to TextView.
    target.tvStartWithASmallGoal = Utils.findRequiredViewAsType(source, R.id.tv_start_with_a_small_goal, "field 'tvStartWithASmallGoal'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw rather than silently pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartWithASmallGoal = null;
    target.tvAccountNumber = null;
  }
}
