/*
 * Horizontal ruler picker whose only scroll state is mOffset, the pixel distance from the minimum
 * tick to the centre indicator. initViewParam sets it from a value, touch drags move it, moveTo
 * rounds it to the nearest step to update mValue, and stop snaps it back onto that step's tick.
 * onDraw only reads mOffset and the sizes. setParam must supply the spacing before initViewParam
 * computes an offset.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * 横向刻度尺：中间的蓝线指示当前值，左右拖动刻度改变数值，数值按步长取整。
 * 每格一个步长，每 5 格一条中刻度，每 10 格一条长刻度并标出数值。
 */
public class DecimalScaleRulerView extends View {

    //刻度间距
    private int mItemSpacing;
    //长、中、短刻度的高度
    private int mMaxLineHeight;
    private int mMiddleLineHeight;
    private int mMinLineHeight;
    //刻度数字大小
    private int mTextSize;

    /**
     * Once moveTo has run, this is always mMinValue plus a whole number of steps; initViewParam
     * stores the caller's value unrounded.
     */
    private float mValue;
    private float mMinValue;
    private float mMaxValue;
    private int mStep;
    //最小值刻度到指示线的距离
    private float mOffset;

    private Paint mLinePaint;
    private Paint mTextPaint;
    private Paint mIndicatorPaint;
    private float mLastX;
    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        //滑动中数值变化
        void onValueChange(float value);

        //停止滑动后的数值
        void onStopToChange(float value);
    }

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.line_scale));
        mLinePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_gary));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.w_blue));
        mIndicatorPaint.setStrokeWidth(DensityUtils.dp2px(context, 2));
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 尺寸（px）
     *
     * @param itemSpacing      刻度间距
     * @param maxLineHeight    长刻度高度（也是指示线高度）
     * @param middleLineHeight 中刻度高度
     * @param minLineHeight    短刻度高度
     * @param textSize         刻度数字大小
     */
    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight, int textSize) {
        mItemSpacing = itemSpacing;
        mMaxLineHeight = maxLineHeight;
        mMiddleLineHeight = middleLineHeight;
        mMinLineHeight = minLineHeight;
        mTextSize = textSize;
        // requestLayout is needed because the measured height comes from the line height and text
        // size set here.
        mTextPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    /**
     * @param value    当前值
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param step     每格代表的数值
     */
    public void initViewParam(float value, float minValue, float maxValue, int step) {
        mValue = value;
        mMinValue = minValue;
        mMaxValue = maxValue;
        mStep = step;
        // Example: value 60, min 30, step 1 and spacing 10 give an offset of 300 px. If setParam
        // has not run yet, the spacing is 0 and the offset stays 0, so the ruler opens at the
        // minimum.
        mOffset = (value - minValue) / step * mItemSpacing;
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: the long lines, then the numbers below them.
        int height = mMaxLineHeight + mTextSize * 2 + getPaddingTop() + getPaddingBottom();
        // Example: long lines of 40 px and text of 14 px with no padding ask for 68 px.
        // resolveSize caps that under AT_MOST and ignores it under EXACTLY.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemSpacing == 0 || mStep == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        // The number of steps between min and max, truncated. Ticks run from index 0 to lineCount,
        // so a range that is not a multiple of the step loses its last partial step.
        int lineCount = (int) ((mMaxValue - mMinValue) / mStep);
        // Only the lines that fall inside the view are drawn.
        int first = Math.max(0, (int) ((mOffset - centerX) / mItemSpacing));
        // Example: offset 300, half-width 200 and spacing 10 give indices 10 to 51, capped at
        // lineCount. The extra tick keeps the right edge filled.
        int last = Math.min(lineCount, (int) ((mOffset + centerX) / mItemSpacing) + 1);
        for (int i = first; i <= last; i++) {
            // Tick i sits i spacings right of the minimum tick, and the minimum tick is mOffset
            // left of centre, so the tick whose index times spacing equals mOffset lands on the
            // indicator.
            float x = centerX - mOffset + i * mItemSpacing;
            // Tick kinds follow the index counted from the minimum, not the value: with min 35 and
            // step 1, the labelled ticks read 35, 45 and 55.
            if (i % 10 == 0) {
                canvas.drawLine(x, top, x, top + mMaxLineHeight, mLinePaint);
                canvas.drawText(format(mMinValue + i * mStep), x, top + mMaxLineHeight + mTextSize * 1.5f, mTextPaint);
            } else if (i % 5 == 0) {
                canvas.drawLine(x, top, x, top + mMiddleLineHeight, mLinePaint);
            } else {
                canvas.drawLine(x, top, x, top + mMinLineHeight, mLinePaint);
            }
        }
        canvas.drawLine(centerX, top, centerX, top + mMaxLineHeight, mIndicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Stops a scrolling parent from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves the scale left, towards larger values.
                moveTo(mOffset + mLastX - event.getX());
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                break;
        }
        return true;
    }

    /**
     * 刻度移到 offset，数值取最近的一格
     */
    private void moveTo(float offset) {
        float maxOffset = (mMaxValue - mMinValue) / mStep * mItemSpacing;
        mOffset = Math.max(0, Math.min(offset, maxOffset));
        // Example: offset 304 with spacing 10 rounds 30.4 to 30, so with min 30 and step 1 the
        // value is 60. The offset itself stays at 304 while dragging.
        float value = mMinValue + Math.round(mOffset / mItemSpacing) * mStep;
        // onValueChange fires only when the rounded value changes, not on every pixel moved.
        if (value != mValue) {
            mValue = value;
            if (mListener != null) {
                mListener.onValueChange(mValue);
            }
        }
        invalidate();
    }

    /**
     * 停下时对准数值所在的刻度
     */
    private void stop() {
        // Runs on every UP or CANCEL, so onStopToChange fires even after a tap that changed
        // nothing.
        mOffset = (mValue - mMinValue) / mStep * mItemSpacing;
        invalidate();
        if (mListener != null) {
            mListener.onStopToChange(mValue);
        }
    }

    private String format(float value) {
        // Whole values print without a trailing .0, so 60.0 shows as 60 while 60.5 keeps its
        // fraction.
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }
}
