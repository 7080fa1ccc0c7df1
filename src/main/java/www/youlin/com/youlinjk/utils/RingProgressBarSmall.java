/*
 * Draws the same ring as RingProgressBar, with a 100 dp default diameter for wrap_content. The
 * one-argument constructor passes through the two-argument one.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 首页的小号健康指数圆环，画法同 RingProgressBar
 */
public class RingProgressBarSmall extends RingProgressBar {

    public RingProgressBarSmall(Context context) {
        this(context, null);
    }

    public RingProgressBarSmall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 100);
    }
}
