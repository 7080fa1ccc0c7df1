package www.youlin.com.youlinjk.ui.health_record.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class PageOneFragment_ViewBinding implements Unbinder {
  private PageOneFragment target;

  @UiThread
  public PageOneFragment_ViewBinding(PageOneFragment target, View source) {
    this.target = target;

    target.rvLastWeek = Utils.findRequiredViewAsType(source, R.id.rv_last_week, "field 'rvLastWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLastWeek = null;
  }
}
