/*
 * ButterKnife binding for UpLoadingFragment. The constructor looks up four views in the inflated
 * layout and assigns them to the fragment's fields, and unbind clears those fields again. The
 * fields are therefore usable only between the two calls.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class UpLoadingFragment_ViewBinding implements Unbinder {
  private UpLoadingFragment target;

  @UiThread
  public UpLoadingFragment_ViewBinding(UpLoadingFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // rather than leaving a null field behind.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.rvUpLoading = Utils.findRequiredViewAsType(source, R.id.rv_up_loading, "field 'rvUpLoading'", RecyclerView.class);
    target.tvUpLoadingFood = Utils.findRequiredViewAsType(source, R.id.tv_up_loading_food, "field 'tvUpLoadingFood'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadingFragment target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvUpLoading = null;
    target.tvUpLoadingFood = null;
    target.tvToast = null;
  }
}
