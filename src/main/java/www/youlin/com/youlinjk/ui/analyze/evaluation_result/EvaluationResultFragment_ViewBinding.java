/*
 * Connects the fragment's two @BindView fields to views: the constructor looks up rv_result and
 * tv_go_on in source and fails if either is missing or of the wrong type, and unbind sets both
 * fields and the stored target back to null.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class EvaluationResultFragment_ViewBinding implements Unbinder {
  private EvaluationResultFragment target;

  @UiThread
  public EvaluationResultFragment_ViewBinding(EvaluationResultFragment target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.tvGoOn = null;
  }
}
