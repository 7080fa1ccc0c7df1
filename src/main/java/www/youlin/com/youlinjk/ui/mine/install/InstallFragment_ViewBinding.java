/*
 * Connects InstallFragment's view fields to the inflated layout. The constructor looks up each id
 * in source and assigns the view to the matching field, and unbind sets those same fields to null.
 * Each lookup is required, so a missing id or a wrong view type fails at binding time rather than
 * at first use.
 */
package www.youlin.com.youlinjk.ui.mine.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class InstallFragment_ViewBinding implements Unbinder {
  private InstallFragment target;

  /**
   * Runs on the main thread once the layout has been inflated, because source must already contain
   * every bound id.
   */
  @UiThread
  public InstallFragment_ViewBinding(InstallFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message raised when the lookup fails.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.flChangePassword = Utils.findRequiredViewAsType(source, R.id.fl_change_password, "field 'flChangePassword'", FrameLayout.class);
    target.flFeedback = Utils.findRequiredViewAsType(source, R.id.fl_feedback, "field 'flFeedback'", FrameLayout.class);
    target.flAboutUs = Utils.findRequiredViewAsType(source, R.id.fl_about_us, "field 'flAboutUs'", FrameLayout.class);
    target.tvCurrentVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_version_number, "field 'tvCurrentVersionNumber'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.flAliPay = Utils.findRequiredViewAsType(source, R.id.fl_alipay, "field 'flAliPay'", FrameLayout.class);
    target.flWechatPay = Utils.findRequiredViewAsType(source, R.id.fl_wechatpay, "field 'flWechatPay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call reaches the check above and
    // throws.
    this.target = null;

    target.ivReturn = null;
    target.flChangePassword = null;
    target.flFeedback = null;
    target.flAboutUs = null;
    target.tvCurrentVersionNumber = null;
    target.tvExit = null;
    target.flAliPay = null;
    target.flWechatPay = null;
  }
}
