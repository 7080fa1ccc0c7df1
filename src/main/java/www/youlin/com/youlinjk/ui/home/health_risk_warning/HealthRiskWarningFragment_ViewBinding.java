/*
 * Binds the fragment's return icon and warning list to their views by id. unbind clears them
 * again, so the fragment holds no views after teardown.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.youlin.com.youlinjk.R;

public class HealthRiskWarningFragment_ViewBinding implements Unbinder {
    private HealthRiskWarningFragment target;

    @UiThread
    public HealthRiskWarningFragment_ViewBinding(HealthRiskWarningFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view has a different
        // type.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.rvWarning = Utils.findRequiredViewAsType(source, R.id.rv_warning, "field 'rvWarning'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRiskWarningFragment target = this.target;
        // A second unbind throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.rvWarning = null;
    }
}
