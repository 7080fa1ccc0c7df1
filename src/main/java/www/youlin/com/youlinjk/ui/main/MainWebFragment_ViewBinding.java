/*
 * Binds the web_view view from a fragment's root into its webView field on construction, and
 * unbind clears that field again.
 */
package www.youlin.com.youlinjk.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class MainWebFragment_ViewBinding implements Unbinder {
  private MainWebFragment target;

  @UiThread
  public MainWebFragment_ViewBinding(MainWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebFragment target = this.target;
    // unbind may run only once: the target is dropped first, so a second call throws instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
