/*
 * Connects ChangePasswordFragment to its layout. The constructor looks up five views by id and
 * assigns them to the fragment's fields, and unbind clears those same fields. unbind may run only
 * once per binding.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has another type. A layout without bt_accomplish therefore fails here, not later on
    // click.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.etOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'etOriginalPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.llForgetPassword = Utils.findRequiredViewAsType(source, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
    target.btAccomplish = Utils.findRequiredViewAsType(source, R.id.bt_accomplish, "field 'btAccomplish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; any later
    // use of these fields in the fragment would see null.
    target.ivReturn = null;
    target.etOriginalPassword = null;
    target.etNewPassword = null;
    target.llForgetPassword = null;
    target.btAccomplish = null;
  }
}
