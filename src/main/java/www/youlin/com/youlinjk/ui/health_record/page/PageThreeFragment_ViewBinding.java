/*
 * Binds the rvAnalyze RecyclerView of a PageThreeFragment from its inflated layout and clears that
 * reference on unbind. The constructor fills the field, and unbind works only once.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class PageThreeFragment_ViewBinding implements Unbinder {
  private PageThreeFragment target;

  @UiThread
  public PageThreeFragment_ViewBinding(PageThreeFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or is not a RecyclerView, and the quoted field name
    // goes into that error.
    target.rvAnalyze = Utils.findRequiredViewAsType(source, R.id.rv_analyze, "field 'rvAnalyze'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.rvAnalyze = null;
  }
}
