/*
 * Binds the title, counter, indicator and pager views of HealthRecordDetailsFragment from a root
 * view, and sets every bound field back to null on unbind.
 */
package www.youlin.com.youlinjk.ui.health_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class HealthRecordDetailsFragment_ViewBinding implements Unbinder {
  private HealthRecordDetailsFragment target;

  @UiThread
  public HealthRecordDetailsFragment_ViewBinding(HealthRecordDetailsFragment target,
      View source) {
    this.target = target;

    // Each typed lookup fails when the id is missing or the view has another class, so the layout
    // must provide all these ids.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_number_all, "field 'tvNumberAll'", TextView.class);
    // The four segments are bound as plain View, so only their presence is checked, not their
    // class.
    target.vZero = Utils.findRequiredView(source, R.id.v_zero, "field 'vZero'");
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.vThree = Utils.findRequiredView(source, R.id.v_three, "field 'vThree'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordDetailsFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvNumberAll = null;
    target.vZero = null;
    target.vOne = null;
    target.vTwo = null;
    target.vThree = null;
    target.viewPager = null;
  }
}
