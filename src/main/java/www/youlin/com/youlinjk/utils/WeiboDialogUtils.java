/*
 * Builds a loading dialog entirely in code and shows it at once: a progress spinner over a white
 * message, stacked vertically on a rounded, translucent black box. The caller keeps the returned
 * Dialog and later hands it to closeDialog, which dismisses it only if it exists and is still
 * showing.
 */
package www.youlin.com.youlinjk.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import www.youlin.com.youlinjk.R;

/**
 * 加载框: a spinner over a message on a dark rounded box.
 */
public class WeiboDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        int padding = DensityUtils.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(DensityUtils.dp2px(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setPadding(0, DensityUtils.dp2px(context, 10), 0, 0);
        layout.addView(tvMsg);

        Dialog dialog = new Dialog(context, R.style.MyDialogNew);
        dialog.setContentView(layout);
        // Taps outside the box do not close it, so it stays up until closeDialog or a cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null dialog or one already dismissed is ignored, so closing twice does nothing the
        // second time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
