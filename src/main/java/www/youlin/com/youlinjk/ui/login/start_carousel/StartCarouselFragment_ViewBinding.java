/*
 * ButterKnife binding for StartCarouselFragment. The constructor finds the two TextViews, the
 * ViewPager and the dot LinearLayout by ID in the inflated view, and unbind clears all four
 * fields.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class StartCarouselFragment_ViewBinding implements Unbinder {
  private StartCarouselFragment target;

  @UiThread
  public StartCarouselFragment_ViewBinding(StartCarouselFragment target, View source) {
    this.target = target;

    target.tvStartWithASmallGoal = Utils.findRequiredViewAsType(source, R.id.tv_start_with_a_small_goal, "field 'tvStartWithASmallGoal'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    // findRequiredViewAsType throws when the ID is missing and casts the found view to the
    // requested class.
    target.vpStart = Utils.findRequiredViewAsType(source, R.id.vp_start, "field 'vpStart'", ViewPager.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartCarouselFragment target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartWithASmallGoal = null;
    target.tvAccountNumber = null;
    // Setting vpStart to null is what makes the fragment's showNextPage stop posting further
    // paging messages.
    target.vpStart = null;
    target.llDots = null;
  }
}
