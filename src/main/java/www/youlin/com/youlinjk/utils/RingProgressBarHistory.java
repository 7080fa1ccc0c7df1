/*
 * Draws the same ring as RingProgressBar, with a 56 dp default diameter for wrap_content. The
 * one-argument constructor passes through the two-argument one.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 历史报告列表里的健康指数圆环，画法同 RingProgressBar
 */
public class RingProgressBarHistory extends RingProgressBar {

    public RingProgressBarHistory(Context context) {
        this(context, null);
    }

    public RingProgressBarHistory(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 56);
    }
}
