/*
 * Connects ForgetPasswordFragment's view fields to a layout. The constructor looks up each of the
 * eleven ids in the source view and assigns the typed result to the matching field;
 * findRequiredViewAsType throws an exception naming the field when an id is missing or has the
 * wrong type. unbind reverses this: it drops the stored target and sets all eleven fields back to
 * null, which is why toGone checks tvToast for null. The stored target also marks whether the
 * bindings are still active, so a second unbind throws instead of clearing the fields again.
 */
package www.youlin.com.youlinjk.ui.login.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
    this.target = target;

    // Each id must exist in the fragment's layout; the quoted string only labels the error
    // message.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvPhoneWrong = Utils.findRequiredViewAsType(source, R.id.tv_phone_wrong, "field 'tvPhoneWrong'", TextView.class);
    target.tvPasswordWrong = Utils.findRequiredViewAsType(source, R.id.tv_password_wrong, "field 'tvPasswordWrong'", TextView.class);
    target.tvCodeWrong = Utils.findRequiredViewAsType(source, R.id.tv_code_wrong, "field 'tvCodeWrong'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.etRegisterPassword = null;
    target.btConfirm = null;
    target.tvRetry = null;
    target.ivReturn = null;
    target.tvPhoneWrong = null;
    target.tvPasswordWrong = null;
    target.tvCodeWrong = null;
    target.tvToast = null;
  }
}
