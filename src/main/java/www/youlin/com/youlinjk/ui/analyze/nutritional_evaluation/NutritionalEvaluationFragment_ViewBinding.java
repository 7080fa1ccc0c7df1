/*
 * Connects the fragment's seven view fields to the views in its inflated layout and releases them
 * again. The constructor looks each one up by id with Utils.findRequiredViewAsType, which fails
 * with the given field description if a view is missing or of another type. unbind nulls the same
 * fields so that the fragment stops referencing its views.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class NutritionalEvaluationFragment_ViewBinding implements Unbinder {
    private NutritionalEvaluationFragment target;

    @UiThread
    public NutritionalEvaluationFragment_ViewBinding(NutritionalEvaluationFragment target, View source) {
        this.target = target;

        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
        target.rvExamination = Utils.findRequiredViewAsType(source, R.id.rv_examination, "field 'rvExamination'", RecyclerView.class);
        target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NutritionalEvaluationFragment target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvSkip = null;
        target.tvNumber = null;
        target.tvNumberTwo = null;
        target.rvExamination = null;
        target.tvYes = null;
        target.tvNo = null;
    }
}
