/*
 * Draws a warning-level gauge: a gray rounded track with a blue fill that grows from the left. "低"
 * and "高" text labels sit under the two ends, and a warning image rides at the fill's tip. The
 * constructor calls init(), which sets up the paints and starts a 2-second animation. The
 * animation grows lengthMax toward value, capped at line, and calls invalidate on each step.
 * onDraw then repaints the track, the fill, the labels and the marker bitmap at the current
 * lengthMax.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * 进度条
 */

public class CustomHistogramWarning extends View {

    private Context mContext;
    /**
     * The track is drawn between these y offsets, 32dp and 38dp; the fill is inset 1dp inside
     * them.
     */
    private int viewLineTop = 0;
    private int viewLineBottom = 0;


    private double line;//总长
    /**
     * Requested fill length in pixels; the animation caps it at line.
     */
    private double max;

    //进度条画笔
    private Paint paint, paintText;

    private Paint paintBackgrongd;

    private ValueAnimator animNose;//动画
    private float progressNose = 0;//动画进度
    /**
     * Current fill length in pixels; it also sets the marker's x position.
     */
    private float lengthMax = 0;
    private Paint mLinePaint;

    public CustomHistogramWarning(Context context, double value, double mLines) {
        super(context);
        mContext = context;
        max = value;
        line = mLines;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The float-coordinate drawRoundRect overload exists from API 21, so on older versions
        // nothing is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The track runs from 10dp to line + 11dp, so it is 1dp wider than the fill's full
            // range on each side.
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 10), viewLineTop, (float) line + DensityUtils.dp2px(mContext, 11),
                    viewLineBottom, 10, 10, paintBackgrongd);

            // The fill starts at 11dp and has length lengthMax, so at lengthMax 0 it is an empty
            // rect.
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 11), viewLineTop + DensityUtils.dp2px(mContext, 1),
                    lengthMax + DensityUtils.dp2px(mContext, 11),
                    viewLineBottom - DensityUtils.dp2px(mContext, 1), 10, 10,
                    paint);


            // 获取画笔绘制时水平线、顶部、底部、标准线、中线等位置信息
            // 文字的baseline(绘制文字时，基线与Y坐标重合)
            Paint.FontMetrics fontMetrics = paintText.getFontMetrics();

            // 根据FontMetrics计算出文字高度
            double fontHeight = Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            // The labels share a 54dp baseline, below the track. "低" starts at the track's left
            // edge and "高" starts 2dp before x = line.
            canvas.drawText("低", DensityUtils.dp2px(mContext, 10),
                    DensityUtils.dp2px(mContext, 54), paintText);


            canvas.drawText("高", (float) line - DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 54), paintText);


            // The bitmap is centered horizontally on 10dp + lengthMax with its top at 8dp, so it
            // moves along with the fill during the animation.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_warning_logo);
            canvas.drawBitmap(bitmap, DensityUtils.dp2px(mContext, 10) + lengthMax - bitmap.getWidth() / 2,
                    DensityUtils.dp2px(mContext, 8), mLinePaint);


        }
    }

    /**
     * 初始化组件
     */
    private void init() {
        // These y offsets place the track band 24dp below the top of the marker image.
        viewLineTop = DensityUtils.dp2px(mContext, 32);
        viewLineBottom = DensityUtils.dp2px(mContext, 38);
        //初始化画笔
        paint = new Paint();
        paintBackgrongd = new Paint();

        paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextSize(DensityUtils.sp2px(mContext, 12));
        paintText.setColor(mContext.getResources().getColor(R.color.w_blue));

        paint.setAntiAlias(true);
        paintBackgrongd.setAntiAlias(true);

        paintBackgrongd.setColor(getResources().getColor(R.color.line_e_one));
        paint.setColor(getResources().getColor(R.color.w_blue));

        // mLinePaint is used only to draw the marker bitmap.
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(getResources().getColor(R.color.w_blue));

        //初始化动画
        //数值自动增长动画
        animNose = ValueAnimator.ofInt(0, 40);
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (Integer) animation.getAnimatedValue();
                progressNose = curValue;
                if (max <= line) {
                    if (lengthMax < max) {
                        lengthMax = (float) (max * (progressNose / 40f));
                    }
                } else {
                    if (lengthMax < line) {
                        lengthMax = (float) (line * (progressNose / 40f));
                    }
                }
                invalidate();
            }
        });
        animNose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The animator steps an integer from 0 to 40 over 2000 ms, and each step is turned into a
        // fraction x/40 of the capped length.
        animNose.setDuration(2000);

        //开启动画
        animNose.start();

    }
}
