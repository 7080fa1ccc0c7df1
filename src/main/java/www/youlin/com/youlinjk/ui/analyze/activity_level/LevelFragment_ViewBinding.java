/*
 * ButterKnife binding for LevelFragment. The constructor resolves each @BindView field from the
 * inflated source view. unbind later sets all of them to null so that the fragment does not keep
 * references to the views. unbind may run only once per binding.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class LevelFragment_ViewBinding implements Unbinder {
  private LevelFragment target;

  @UiThread
  public LevelFragment_ViewBinding(LevelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or if the view is of
    // another type, so the layout must keep all ten ids with these widget types.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.llLesser = Utils.findRequiredViewAsType(source, R.id.ll_lesser, "field 'llLesser'", LinearLayout.class);
    target.tvLesser = Utils.findRequiredViewAsType(source, R.id.tv_lesser, "field 'tvLesser'", TextView.class);
    target.tvTextLesser = Utils.findRequiredViewAsType(source, R.id.tv_text_lesser, "field 'tvTextLesser'", TextView.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    target.tvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'tvCommon'", TextView.class);
    target.tvTextCommon = Utils.findRequiredViewAsType(source, R.id.tv_text_common, "field 'tvTextCommon'", TextView.class);
    target.llGreat = Utils.findRequiredViewAsType(source, R.id.ll_great, "field 'llGreat'", LinearLayout.class);
    target.tvGreat = Utils.findRequiredViewAsType(source, R.id.tv_great, "field 'tvGreat'", TextView.class);
    target.tvTextGreat = Utils.findRequiredViewAsType(source, R.id.tv_text_great, "field 'tvTextGreat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFragment target = this.target;
    // Guards against a repeated unbind: target is set to null before the fields are cleared, so a
    // second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.llLesser = null;
    target.tvLesser = null;
    target.tvTextLesser = null;
    target.llCommon = null;
    target.tvCommon = null;
    target.tvTextCommon = null;
    target.llGreat = null;
    target.tvGreat = null;
    target.tvTextGreat = null;
  }
}
