/*
 * ButterKnife binding for LoginFragment. The constructor looks up eight views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind sets the same fields back
 * to null. The fragment may use these fields only between the two calls. Code that can run later,
 * such as the delayed hide in LoginFragment.toGone, has to check for null.
 */
package www.youlin.com.youlinjk.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a mismatched layout
    // surfaces at bind time.
    target.etEnterPhone = Utils.findRequiredViewAsType(source, R.id.et_enter_phone, "field 'etEnterPhone'", EditText.class);
    target.etEnterPassword = Utils.findRequiredViewAsType(source, R.id.et_enter_password, "field 'etEnterPassword'", EditText.class);
    target.llForgetPassword = Utils.findRequiredViewAsType(source, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvPhoneWrong = Utils.findRequiredViewAsType(source, R.id.tv_phone_wrong, "field 'tvPhoneWrong'", TextView.class);
    target.tvPasswordWrong = Utils.findRequiredViewAsType(source, R.id.tv_password_wrong, "field 'tvPasswordWrong'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A cleared target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the fragment drop its references to the destroyed view hierarchy.
    target.etEnterPhone = null;
    target.etEnterPassword = null;
    target.llForgetPassword = null;
    target.btLogin = null;
    target.llRegister = null;
    target.tvPhoneWrong = null;
    target.tvPasswordWrong = null;
    target.tvToast = null;
  }
}
