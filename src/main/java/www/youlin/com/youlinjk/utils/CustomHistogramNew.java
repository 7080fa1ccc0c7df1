/*
 * Draws one animated horizontal bar with a text label after it. The constructor calls init(),
 * which sets up the paints and starts an animation that lengthens the bar from 0 to line +
 * position * 10dp. The animation's duration is also scaled by position, so a bar with a larger
 * position grows both longer and for longer. The label is drawn only after the animation ends,
 * when isText becomes true, and onDraw then places it 10dp past the bar's end.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import www.youlin.com.youlinjk.R;

public class CustomHistogramNew extends View {
    private Context mContext;

    //视图宽度，通过检测屏幕密度换算
    private int viewWidth = 0;

    /**
     * The bar is drawn between these two y offsets, 7dp and 11dp, so it is 4dp thick.
     */
    private int viewLineTop = 0;
    private int viewLineBottom = 0;

    private double line;//总长
    private double position;//位置
    private double max;

    //进度条画笔
    private Paint paint, paintText;

    private ValueAnimator animNose;//动画
    private float progressNose = 0;//动画进度
    private float lengthMax;
    private String name;

    private boolean isText = false;//动画结束后再显示文字

    /**
     * position sets both the bar's extra length and the animation duration in init.
     */
    public CustomHistogramNew(Context context, double position, double max, double mLines, String name) {
        super(context);
        mContext = context;
        this.max = max;
        this.position = position;
        line = mLines;
        this.name = name;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The float-coordinate drawRoundRect overload exists from API 21, so on older versions
        // nothing is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, viewLineTop,
                    lengthMax, viewLineBottom, 10, 10,
                    paint);
            if (isText ) {
                // 获取画笔绘制时水平线、顶部、底部、标准线、中线等位置信息
                // 文字的baseline(绘制文字时，基线与Y坐标重合)
                Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
                // 根据FontMetrics计算出文字高度的三分之一
                double fontHeight = Math.ceil(fontMetrics.descent - fontMetrics.ascent) / 3;
                // The text's baseline sits at 18dp minus a third of the rounded-up text height,
                // which puts it roughly level with the bar band.
                canvas.drawText(name, lengthMax + DensityUtils.dp2px(mContext, 10), (float) (viewWidth - fontHeight), paintText);
            }
        }
    }

    /**
     * 初始化组件
     */
    private void init() {
        // viewWidth (18dp) is used only as the reference height for the label's baseline.
        viewWidth = DensityUtils.dp2px(mContext, 18);
        viewLineTop = DensityUtils.dp2px(mContext, 7);
        viewLineBottom = DensityUtils.dp2px(mContext, 11);
        //初始化画笔
        paint = new Paint();

        paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextSize(DensityUtils.sp2px(mContext, 12));
        paintText.setColor(mContext.getResources().getColor(R.color.text));

        paint.setColor(getResources().getColor(R.color.w_blue));

        //数值自动增长动画
        animNose = ValueAnimator.ofInt(0, 40);
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (Integer) animation.getAnimatedValue();
                progressNose = curValue;
                if (lengthMax < line + position * DensityUtils.dp2px(mContext, 10)) {
                    lengthMax = (float) ((line + position * DensityUtils.dp2px(mContext, 10)) * (progressNose / 40f));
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
                // The label appears only once the animation has ended, and this final redraw shows
                // it.
                isText = true;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Duration is 100 ms per unit of position, so position 3 runs for 300 ms, and position 0
        // gives a zero-length animation.
        animNose.setDuration((long) (100 * position));

        //开启动画
        animNose.start();

    }
}
