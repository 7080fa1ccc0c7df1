/*
 * Binds the three @BindView fields of HomeFragment: the constructor looks up rv_home, btn_records
 * and ll_home_shade in the given root view and assigns them to the target, and unbind sets them
 * back to null.
 */
package www.youlin.com.youlinjk.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.btnRecords = Utils.findRequiredViewAsType(source, R.id.btn_records, "field 'btnRecords'", Button.class);
    target.llHomeShade = Utils.findRequiredViewAsType(source, R.id.ll_home_shade, "field 'llHomeShade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.btnRecords = null;
    target.llHomeShade = null;
  }
}
