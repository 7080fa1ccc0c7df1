/*
 * Draws a score ring: a full pale circle with a rounded arc on top whose sweep is the score out of
 * MAX, starting at twelve o'clock and running clockwise. setProgressValue stores the score and
 * draws it at once. autoScrllo then animates the drawn value from 0 up to the stored score, so it
 * should follow setProgressValue. When the layout uses wrap_content, the size falls back to a
 * default diameter in dp, which subclasses choose through the package-private constructor.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * 健康指数圆环：浅蓝底环上从 12 点方向顺时针画出分数（满分 100）
 */
public class RingProgressBar extends View {

    private static final int MAX = 100;

    private Paint mBackPaint;
    private Paint mProgressPaint;
    private RectF mOval = new RectF();
    //分数
    private int mProgress;
    //当前画到的值，动画时从 0 涨到分数
    private float mShowProgress;
    //wrap_content 时的直径
    private int mDefaultSize;
    private ValueAnimator mAnimator;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        // Inflated rings default to a 160 dp diameter.
        this(context, attrs, 160);
    }

    /**
     * @param defaultSizeDp 布局为 wrap_content 时圆环的直径
     */
    RingProgressBar(Context context, @Nullable AttributeSet attrs, int defaultSizeDp) {
        super(context, attrs);
        mDefaultSize = DensityUtils.dp2px(context, defaultSizeDp);
        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setColor(ContextCompat.getColor(context, R.color.w_blue_ninty));
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.w_blue));
    }

    public void setProgressValue(int progress) {
        mProgress = progress;
        // Both the stored score and the drawn value are set, so the full arc shows without
        // animation.
        mShowProgress = progress;
        invalidate();
    }

    /**
     * 圆环从 0 转到分数
     *
     * @param duration 动画时长（毫秒）
     */
    public void autoScrllo(long duration) {
        // Cancelling the old animator stops two animators from writing mShowProgress at the same
        // time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The score is read when the animation starts; with a score of 0 no arc ever appears.
        mAnimator = ValueAnimator.ofFloat(0, mProgress);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mShowProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact size win and uses the default diameter for wrap_content,
        // shrunk to fit if the parent allows less.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The ring is a twelfth of the diameter thick and stays inside the view.
        float stroke = size / 12;
        // Example: with a size of 120 px the stroke is 10 px and the radius 55 px. Half the stroke
        // reaches out to 60 px, exactly the edge of the padded area.
        float radius = (size - stroke) / 2;
        // The ring is centred in the padded area and uses its shorter side, so a non-square view
        // gets a round ring.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mBackPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, mBackPaint);
        // Example: a score of 75 sweeps 270 degrees. Values below 0 draw no arc and values above
        // 100 draw a full ring.
        float sweep = 360f * Math.max(0, Math.min(mShowProgress, MAX)) / MAX;
        if (sweep > 0) {
            // In Canvas angles -90 degrees is twelve o'clock, and positive sweeps go clockwise.
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
    }
}
