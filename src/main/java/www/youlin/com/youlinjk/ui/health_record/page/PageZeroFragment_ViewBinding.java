/*
 * Wires the nine checklist views of a PageZeroFragment from its inflated layout and releases them
 * on unbind. The constructor looks up each id in source and assigns the typed view straight into
 * the fragment's fields. unbind nulls the same nine fields and the target, so it works once, and a
 * second call throws.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class PageZeroFragment_ViewBinding implements Unbinder {
  private PageZeroFragment target;

  @UiThread
  public PageZeroFragment_ViewBinding(PageZeroFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name goes into that error message.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageZeroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of nulling the
    // fragment's fields again.
    this.target = null;

    target.ivOne = null;
    target.tvOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.tvTime = null;
  }
}
