/*
 * Draws a circular dial: a filled disc with a thin outline, and a white wedge and a blue wedge
 * both starting at 122°. On top come a 2dp ring at the small radius, a needle fixed at 58°, and a
 * white center disc. setRadius stores the sizes, angles and needle color and creates the paints.
 * It must run before the first draw, because onDraw uses paints that only init creates.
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

public class MyPieChart extends View {

    //中心点X
    private float centerX;
    //中心点Y
    private float centerY;
    private float sRadiusLittle;
    private Paint paint, paintBlue, paintGreen, paintFrameBlue, paintFrameBlueAnother;
    private float angle;
    private boolean isBlue;
    private Context context;
    private Paint paintWhite;
    private float angleWhite;
    private float sRadius;

    public MyPieChart(Context context) {
        this(context, null);

    }

    public MyPieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyPieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.w_blue_ninty));

        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);
        paintBlue.setStyle(Paint.Style.FILL);
        paintBlue.setColor(getResources().getColor(R.color.w_blue));

        paintWhite = new Paint();
        paintWhite.setAntiAlias(true);
        paintWhite.setStyle(Paint.Style.FILL);
        paintWhite.setColor(getResources().getColor(R.color.w_white));

        paintFrameBlueAnother = new Paint();
        paintFrameBlueAnother.setAntiAlias(true);
        paintFrameBlueAnother.setStyle(Paint.Style.STROKE);
        paintFrameBlueAnother.setStrokeWidth(DensityUtils.dp2px(context, 2));
        paintFrameBlueAnother.setColor(getResources().getColor(R.color.w_blue));

        paintFrameBlue = new Paint();
        paintFrameBlue.setAntiAlias(true);
        paintFrameBlue.setStyle(Paint.Style.STROKE);
        paintFrameBlue.setStrokeWidth(DensityUtils.dp2px(context, 1));
        paintFrameBlue.setColor(getResources().getColor(R.color.w_blue));

        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);
        paintGreen.setColor(getResources().getColor(R.color.w_blue));
        paintGreen.setStrokeWidth(DensityUtils.dp2px(context, 1));
    }

    // 大圆半径  小圆半径  蓝色扇形角度  白色扇形角度  指针是否为蓝色
    public void setRadius(Context context, float mR, float litterR, float angle, float angleWhite, boolean isBlue) {
        // mR and litterR are pixel radii. angle and angleWhite are sweep degrees, measured
        // clockwise from the 3 o'clock direction as drawArc uses them.
        this.context = context;
        this.sRadius = mR;
        this.sRadiusLittle = litterR;
        this.angle = angle;
        this.isBlue = isBlue;
        this.angleWhite = angleWhite;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center is the view's pivot, which by default is the middle of the view.
        centerX = getPivotX();
        centerY = getPivotY();
        // A radius of 0 falls back to half the view width, so the disc fills the width.
        if (sRadius == 0){
            sRadius = getWidth()/2;
        }
        if (isBlue) {
            paintGreen.setColor(getResources().getColor(R.color.w_blue));
        } else {
            paintGreen.setColor(getResources().getColor(R.color.w_white));
        }
        canvas.drawCircle(centerX, centerY, sRadius, paint);
        canvas.drawCircle(centerX, centerY, sRadius, paintFrameBlue);
        // The white wedge's box is 1dp shorter at the bottom than the blue wedge's box. With
        // angleWhite larger than angle, the white wedge extends past the blue one.
        canvas.drawArc(new RectF(
                        centerX - sRadius,
                        centerY - sRadius,
                        centerX + sRadius,
                        centerY + sRadius - DensityUtils.dp2px(getContext(), 1)),
                122f,
                angleWhite,
                true, paintWhite);
        // Drawn after the white wedge, so the blue wedge covers it where they overlap. With
        // angle=90, blue spans 122° to 212°.
        canvas.drawArc(new RectF(
                        centerX - sRadius,
                        centerY - sRadius,
                        centerX + sRadius,
                        centerY + sRadius),
                122f,
                angle,
                true, paintBlue);
        canvas.drawCircle(centerX, centerY, sRadiusLittle, paintFrameBlueAnother);
        // The needle points at 58° (lower right), which mirrors the 122° wedge start across the
        // straight-down axis. With sRadius=100, it ends about 53px right of and 86px below the
        // center.
        canvas.drawLine(centerX, centerY, (float) (centerX + Math.cos(Math.PI * 58 / 180) * sRadius), (float) (centerY + Math.sin(Math.PI * 58 / 180) * sRadius + 1), paintGreen);
        // Drawn after the ring and needle with the same small radius, so it hides the needle's
        // inner part and the ring's inner half-stroke.
        canvas.drawCircle(centerX, centerY, sRadiusLittle, paintWhite);
    }
}
