/*
 * Drops clicks that arrive within 1000 ms of the last accepted click and passes the rest to
 * onMultiClick; lastClickTime is static, so all instances of this class share one window.
 */
package www.youlin.com.youlinjk.utils;

import android.view.View;

/**
 * 防止快速点击
 */

public abstract class OnMultiClickListenerOne implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
