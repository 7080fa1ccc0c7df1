/*
 * Butter Knife binding for BasicInformationFragment. The constructor looks up the return icon, the
 * list and the next-step text in source by id and writes them into the fragment's fields. unbind
 * clears those fields again.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class BasicInformationFragment_ViewBinding implements Unbinder {
  private BasicInformationFragment target;

  @UiThread
  public BasicInformationFragment_ViewBinding(BasicInformationFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.rvBasicInformation = Utils.findRequiredViewAsType(source, R.id.rv_basic_information, "field 'rvBasicInformation'", RecyclerView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInformationFragment target = this.target;
    // After the first unbind, target is null, so a second call throws here. The fields are cleared
    // only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvBasicInformation = null;
    target.tvNextStep = null;
  }
}
