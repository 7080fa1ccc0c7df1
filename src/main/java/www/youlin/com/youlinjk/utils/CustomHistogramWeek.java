/*
 * Draws a horizontal progress bar: a gray rounded track whose right edge is at x = line pixels,
 * and a blue fill inset 1dp inside it. The fill's width, length, is present capped at line, set
 * once in init and read on every onDraw through toDrawLine. toShowBlue can instead drive length
 * from an animator value. subZeroAndDot strips a trailing fractional zero part from a number
 * string.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import www.youlin.com.youlinjk.R;

public class CustomHistogramWeek extends View {
    /**
     * Right edge of the gray track in pixels. It is also the upper bound of the fill width and the
     * threshold toDrawLine compares against.
     */
    private double line;

    protected int viewWidth = 0;
    private Context mContext;
    private Paint paint;
    /**
     * Current fill width in pixels, in the same units as present and line.
     */
    private float length;
    private double present;
    private Paint textPaint;
    private Paint paintBlue;

    private Paint bitMapPaint;
    private Paint paintGreen;
    private float progressNose;
    private ValueAnimator animNose = new ValueAnimator();

    public CustomHistogramWeek(Context context, double present, double line) {
        super(context);
        mContext = context;
        this.present = present;
        this.line = line;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The float-coordinate drawRoundRect overload exists only from API 21, so on older devices
        // neither the track nor the fill is drawn.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 0), DensityUtils.dp2px(mContext, 0), (float) line, DensityUtils.dp2px(mContext, 6), 10, 10, paint);
            toDrawLine(canvas);
        }
    }

    private void init() {
        viewWidth = DensityUtils.dp2px(mContext, 8);
        paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(mContext, R.color.blackground_gray));

        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);// 设置画笔的锯齿效果
        paintBlue.setDither(true);

        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);// 设置画笔的锯齿效果
        paintGreen.setDither(true);
        paintGreen.setColor(ContextCompat.getColor(mContext, R.color.w_blue));

        bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitMapPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        bitMapPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 12));
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.w_white));
        // Caps the fill at the track. With present=30 and line=100, length is 30. With
        // present=120, length is 100.
        if (present < line) {
            length = (float) present;
        } else {
            length = (float) line;
        }

    }

    private void toShowBlue() {
        animNose.setDuration(1000);
        animNose.start();
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fill scales by animatedValue/40: a value of 40 gives the full capped length,
                // and 20 with present=30, line=100 gives 15.
                int animatedValue = (int) animation.getAnimatedValue();
                progressNose = animatedValue;
                if (present < line) {
                    length = (float) (present * (progressNose / 40f));
                } else {
                    length = (float) (line * (progressNose / 40f));
                }
                invalidate();
            }
        });
    }

    private void toDrawLine(Canvas canvas) {
        // A partial fill ends 1dp past length, the same offset as its left edge. A full fill
        // (length == line) ends 1dp short of the track's right edge, so it stays inside the track.
        if (length < line) {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), length + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 5), 10, 10, paintGreen);
        } else {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), length - DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 5), 10, 10, paintGreen);
        }
    }

    /*去除小数点*/
    public String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed. "12.500" becomes "12.5",
        // "3.0" becomes "3", while "100" and ".5" are returned unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
