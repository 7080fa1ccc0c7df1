/*
 * Looks up the list, two icons and the two no-network containers in a MineFragment's view and
 * stores them in its fields. unbind sets them all back to null and detaches the binding from the
 * fragment.
 */
package www.youlin.com.youlinjk.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the quoted field
    // name in the message, so a layout change breaks at bind time.
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", RecyclerView.class);
    target.ivInstall = Utils.findRequiredViewAsType(source, R.id.iv_install, "field 'ivInstall'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.flNoInternet = Utils.findRequiredViewAsType(source, R.id.fl_no_internet, "field 'flNoInternet'", FrameLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMine = null;
    target.ivInstall = null;
    target.ivReturn = null;
    target.flNoInternet = null;
    target.llNoInternet = null;
  }
}
