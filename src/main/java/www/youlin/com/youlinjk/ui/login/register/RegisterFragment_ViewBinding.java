/*
 * Connects RegisterFragment's annotated fields to views from the inflated layout and later
 * disconnects them. The constructor fills all fourteen fields from the source view by resource id.
 * unbind releases the target and sets those same fields back to null, so any code that runs after
 * unbind, such as a delayed hide, must null-check the views.
 */
package www.youlin.com.youlinjk.ui.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if an id is missing from the layout or has another
    // view type. The quoted field name is used only in that failure message.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'btRegister'", Button.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.tvPhoneWrong = Utils.findRequiredViewAsType(source, R.id.tv_phone_wrong, "field 'tvPhoneWrong'", TextView.class);
    target.tvCodeWrong = Utils.findRequiredViewAsType(source, R.id.tv_code_wrong, "field 'tvCodeWrong'", TextView.class);
    target.tvPasswordWrong = Utils.findRequiredViewAsType(source, R.id.tv_password_wrong, "field 'tvPasswordWrong'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, which is why RegisterFragment.toGone checks
    // tvToast before using it.
    target.etRegisterPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.etRegisterPassword = null;
    target.btRegister = null;
    target.llLogin = null;
    target.tvRetry = null;
    target.tvPhoneWrong = null;
    target.tvCodeWrong = null;
    target.tvPasswordWrong = null;
    target.ivAgree = null;
    target.tvRead = null;
    target.tvAgree = null;
    target.tvToast = null;
  }
}
