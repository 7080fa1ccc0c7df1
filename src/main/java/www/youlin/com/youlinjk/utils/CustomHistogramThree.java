/*
 * Draws a thin horizontal progress bar: a gray rounded track line pixels long and 6dp tall, with a
 * blue fill that grows over 2 seconds. The fill is shaded with a vertical gradient that is lighter
 * in the middle. The constructor calls init(), which sets up the paints and shader, works out the
 * fill's target length max from guihua, fenxi and line, and starts the animation at once. Each
 * animation frame raises lengthMax toward max and calls invalidate, and onDraw paints the track
 * and then the fill at the current lengthMax.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * 进度条
 *
 */

public class CustomHistogramThree extends View {

    private Context mContext;

    //视图宽度，通过检测屏幕密度换算
    protected int viewWidth=0;

    private double line;//总长
    private double guihua;//规划时间
    private double fenxi;//分析时间
    /**
     * Target fill length in pixels, set once in init.
     */
    private double max;

    //进度条画笔
    private Paint paint,paintBlue;

    private ValueAnimator animNose;//动画
    private float progressNose = 0;//动画进度
    /**
     * Current fill length in pixels; it grows from 0 to max during the animation.
     */
    private float lengthMax=0;

    public CustomHistogramThree(Context context, double guihuashijian, double fenxishijian, double mLines) {
        super(context);
        mContext = context;
        line=mLines;
        guihua=guihuashijian;
        fenxi=fenxishijian;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The float-coordinate drawRoundRect overload exists from API 21, so on older versions
        // nothing is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The gray track spans 0 to line across and 0 to 6dp down.
            canvas.drawRoundRect(0,0, (float) line, viewWidth, 10, 10,
                    paint);
            if (lengthMax<line){
                canvas.drawRoundRect(DensityUtils.dp2px(mContext,1), DensityUtils.dp2px(mContext,1), lengthMax+
                                DensityUtils.dp2px(mContext,1),
                        DensityUtils.dp2px(mContext,5),  10, 10,
                        paintBlue);
            }else {
                canvas.drawRoundRect(DensityUtils.dp2px(mContext,1), DensityUtils.dp2px(mContext,1), lengthMax-
                                DensityUtils.dp2px(mContext,1),
                        DensityUtils.dp2px(mContext,5),  10, 10,
                        paintBlue);
            }
        }
    }

    /**
     * 初始化组件
     */
    private void init() {

        // viewWidth is used as the bar's height, not its width.
        viewWidth= DensityUtils.dp2px(mContext,6);

        //初始化画笔
        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(mContext,R.color.blackground_gray));

        paintBlue= new Paint();
        paintBlue.setAntiAlias(true);
        paintBlue.setDither(true);
        //颜色数组
        int[] colors = {ContextCompat.getColor(mContext,R.color.w_blue), ContextCompat.getColor(mContext,R.color.w_blue)
                , ContextCompat.getColor(mContext,R.color.w_blue_center)
                ,ContextCompat.getColor(mContext,R.color.w_blue),ContextCompat.getColor(mContext,R.color.w_blue)};

        // x0 equals x1, so the gradient runs only vertically, from 0 to 6dp. The five colors are
        // evenly spaced because positions is null, which puts w_blue_center at 3dp, the middle of
        // the fill's 1dp to 5dp band. CLAMP keeps the edge colors beyond that range.
        LinearGradient mShader = new LinearGradient((float) line, 0, (float) line, viewWidth, colors, null,Shader.TileMode.CLAMP);
        paintBlue.setShader(mShader);

        //初始化动画
            if (guihua>=fenxi){
                max=line;
            }else {
                max= ((guihua/fenxi)*line);
            }
        //数值自动增长动画
        animNose=ValueAnimator.ofInt(0,40);
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (Integer) animation.getAnimatedValue();
                progressNose=curValue;
                // For non-negative inputs max never exceeds line. Growth stops once lengthMax
                // reaches its target, which is exactly the value at step 40.
                if (max<=line){
                    if (lengthMax<max){
                        lengthMax= (float) (max*(progressNose/40f));
                    }
                }else {
                    if (lengthMax<line){
                        lengthMax= (float) (line*(progressNose/40f));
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
        // fraction x/40 of the target length.
        animNose.setDuration(2000);

        //开启动画
        animNose.start();

    }
}
