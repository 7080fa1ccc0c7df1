/*
 * Binds the rvLastWeek RecyclerView of a PageTwoFragment from its inflated layout and clears it on
 * unbind. The constructor fills the field, and unbind may run only once.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class PageTwoFragment_ViewBinding implements Unbinder {
  private PageTwoFragment target;

  @UiThread
  public PageTwoFragment_ViewBinding(PageTwoFragment target, View source) {
    this.target = target;

    // Throws if rv_last_week is missing or not a RecyclerView, and names the field in the error.
    target.rvLastWeek = Utils.findRequiredViewAsType(source, R.id.rv_last_week, "field 'rvLastWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind throw at the check above.
    this.target = null;

    target.rvLastWeek = null;
  }
}
