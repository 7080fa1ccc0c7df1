/*
 * Draws a ring chart: three adjoining filled sectors whose sweeps come from setRadius, with a
 * white circle painted over the centre. setRadius stores the sizes and angles and then builds the
 * paints, so it must run before the first onDraw. onDraw centres everything on the view's pivot
 * and falls back to half the view width when no outer radius was given.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import www.youlin.com.youlinjk.R;

//这里继承自View
public class MyPieChartList extends View {
    private Paint paint;
    private Paint paintWhite;
    private Paint paintYellow;
    private Paint paintBlue;
    private Paint paintBlueGreen;
    /**
     * Outer radius in pixels; zero means onDraw replaces it with half the view width on the next
     * draw.
     */
    private float sRadius;
    private float sRadiusLittle;
    /**
     * Sweep angles in degrees, laid end to end so each sector starts where the previous one
     * stopped.
     */
    private float oneAngle;
    private float twoAngle;
    private float threeAngle;
    private Context context;
    private float centerX, centerY;
    private Paint paintFrameBlue;
    private Paint paintGreen;
    private boolean isBlue;

    public MyPieChartList(Context context) {
        this(context, null);
    }

    public MyPieChartList(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPieChartList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//去除锯齿
        paint.setStyle(Paint.Style.FILL);//填充
        paint.setColor(getResources().getColor(R.color.w_blue_ninty));//设置画笔颜色

        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);//去除锯齿
        paintBlue.setStyle(Paint.Style.FILL);//填充
        paintBlue.setColor(getResources().getColor(R.color.w_blue));//设置画笔颜色

        paintBlueGreen = new Paint();
        paintBlueGreen.setAntiAlias(true);//去除锯齿
        paintBlueGreen.setStyle(Paint.Style.FILL);//填充
        paintBlueGreen.setColor(getResources().getColor(R.color.circle_blue_green));//设置画笔颜色

        paintYellow = new Paint();
        paintYellow.setAntiAlias(true);//去除锯齿
        paintYellow.setStyle(Paint.Style.FILL);//填充
        paintYellow.setColor(getResources().getColor(R.color.circle_yellow));//设置画笔颜色

        paintWhite = new Paint();
        paintWhite.setAntiAlias(true);//去除锯齿
        paintWhite.setStyle(Paint.Style.FILL);//填充
        paintWhite.setColor(getResources().getColor(R.color.w_white));//设置画笔颜色

        paintFrameBlue = new Paint();
        paintFrameBlue.setAntiAlias(true);//去除锯齿
        paintFrameBlue.setStyle(Paint.Style.STROKE);//描边
        // dp2px reads the context field, which setRadius assigns just before calling init, so init
        // depends on that order.
        paintFrameBlue.setStrokeWidth(DensityUtils.dp2px(context, 1.0F));
        paintFrameBlue.setColor(getResources().getColor(R.color.w_blue));

        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);//去除锯齿
        paintGreen.setColor(getResources().getColor(R.color.w_blue));
        paintGreen.setStrokeWidth(DensityUtils.dp2px(context, 1.0F));

    }


    /**
     * Stores the chart values and then creates every paint; onDraw uses paintYellow,
     * paintBlueGreen, paintBlue and paintWhite, so drawing before this call has no paints. It does
     * not request a redraw itself.
     */
    public void setRadius(Context context, float sRadius, float sRadiusLittle, float oneAngle, float twoAngle, float threeAngle, boolean isBlue) {
        this.context = context;
        this.sRadius = sRadius;
        this.sRadiusLittle = sRadiusLittle;
        this.oneAngle = oneAngle;
        this.twoAngle = twoAngle;
        this.threeAngle = threeAngle;
        this.isBlue = isBlue;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pivot is the view's centre unless it has been moved, so the chart is centred by
        // default.
        centerX = this.getPivotX();
        centerY = this.getPivotY();

        // The fallback is written back to the field, so later draws keep it; integer division
        // means a width of 201 gives a radius of 100.
        if (sRadius == 0) {
            sRadius = getWidth() / 2;
        }


        RectF rectF = new RectF(centerX - sRadius, centerY - sRadius, centerX + sRadius, centerY + sRadius);

        // Android measures angles clockwise from three o'clock, so 90 starts at six o'clock; with
        // oneAngle 120 and twoAngle 90, the second sector starts at 210 and the third at 300.
        canvas.drawArc(rectF, 90, oneAngle, true, paintYellow);//画扇形，要求先在一个矩形里画一个圆，此方法就是顺时针画扇形
        canvas.drawArc(rectF, 90 + oneAngle, twoAngle, true, paintBlueGreen);//画扇形，要求先在一个矩形里画一个圆，此方法就是顺时针画扇形
        canvas.drawArc(rectF, 90 + oneAngle + twoAngle, threeAngle, true, paintBlue);//画扇形，要求先在一个矩形里画一个圆，此方法就是顺时针画扇形
        //在View的特定位置添加一个圆
        canvas.drawCircle(centerX, centerY, sRadiusLittle, paintWhite);
    }

}
