/*
 * Draws a line chart on a white background: a bottom x-axis, a left y-axis with an arrow image,
 * one tick per x label, and one polyline per data array in its matching color. init() runs at the
 * start of every onDraw. It recomputes the layout from the view's current size and rebuilds the
 * paints. drawCurve puts point i at the same x as tick i and converts values with toY, where one
 * unit is a third of the view height, measured up from the bottom edge. The label arrays only set
 * how many points there are; their text is never drawn.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;

/**
 * 曲线图
 */

public class CustomCurveChartAnother extends View {

    //坐标系画笔
    private Paint paintAxes;
    //坐标轴画笔
    private Paint paintCoordinate;
    //曲线画笔
    private Paint paintCurve;
    //x坐标原点
    private int xPoint;
    //y坐标常点
    private int yPoint;
    //x坐标刻度
    private int xScale;
    //y坐标刻度
    private int yScale;
    //边界
    private int margin = 0;
    //x轴所留边界
    private int marginX = 0;
    //x轴上数值
    private String[] xLabel;
    //y轴上数值
    private String[] yLabel;

    //数值
    private List<double[]> dataList;
    //数据显示的颜色
    private List<Integer> colorList;
    private boolean showValue;

    /**
     * @param xLab  x轴上数值
     * @param ylab  y轴上数值
     * @param value 每条曲线的数值，长度不小于xLab
     * @param color 每条曲线的颜色资源
     */
    public CustomCurveChartAnother(Context context, String[] xLab, String[] ylab, List<double[]> value,
                                   List<Integer> color, boolean show) {
        super(context);
        // Each array in value must hold at least xLab.length entries, because drawCurve reads
        // data[i] for every label index. color needs one color resource id per array, because
        // onDraw pairs them by index.
        this.xLabel = xLab;
        this.yLabel = ylab;
        this.dataList = value;
        this.colorList = color;
        this.showValue = show;

    }

    /**
     * This constructor starts with no labels and no data, so only the axes are drawn.
     */
    public CustomCurveChartAnother(Context context) {
        super(context);
        // With an empty xLabel, init divides the width by 0 - 1 + 2 = 1, and no ticks or curve
        // points are drawn.
        this.xLabel = new String[0];
        this.dataList = new ArrayList<double[]>();
        this.colorList = new ArrayList<Integer>();
    }

    /**
     * 初始化
     */
    public void init() {
        //x轴原点
        xPoint = margin + marginX;
        //y轴原点
        yPoint = getHeight();
        //x轴刻度
        xScale = (getWidth() - margin * 2 - marginX) / (xLabel.length - 1 + 2);
        //y轴刻度
        yScale = (getHeight() - 2 * margin) / 3;

        paintAxes = new Paint();
        paintAxes.setStyle(Paint.Style.STROKE);
        paintAxes.setAntiAlias(true);
        paintAxes.setDither(true);
        paintAxes.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        paintAxes.setStrokeWidth(4);

        paintCoordinate = new Paint();
        paintCoordinate.setStyle(Paint.Style.STROKE);
        paintCoordinate.setDither(true);
        paintCoordinate.setAntiAlias(true);
        paintCoordinate.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        paintCoordinate.setTextSize(15);

        paintCurve = new Paint();
        paintCurve.setStyle(Paint.Style.STROKE);
        paintCurve.setDither(true);
        paintCurve.setAntiAlias(true);
        paintCurve.setStrokeWidth(2);

        // A corner radius of 25 rounds the joints between the straight segments, so the polyline
        // reads as a smooth curve; the blue shadow is offset only 0.2 px, so it shows as a glow.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(25);
        paintCurve.setShadowLayer(10, 0.2f, 0.2f, ContextCompat.getColor(getContext(), R.color.w_blue));
        paintCurve.setPathEffect(cornerPathEffect);


    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The whole view is filled white first, because each frame is redrawn from scratch.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.w_white));
        // Because margin and marginX are 0, xScale works out to width / (labels + 1). For example,
        // a 600 px width with 4 labels gives 120 px steps, leaving one free step after the last
        // point.
        init();

        drawAxesLine(canvas, paintAxes);
        drawCoordinate(canvas, paintCoordinate);

        // colorList is indexed in step with dataList, so fewer colors than data arrays throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < dataList.size(); i++) {
            drawCurve(canvas, paintCurve, dataList.get(i), colorList.get(i));
        }

    }

    /**
     * 画坐标系
     */
    private void drawAxesLine(Canvas canvas, Paint paint) {
        //横坐标
        canvas.drawLine(xPoint + DensityUtils.dp2px(getContext(), 5), yPoint,
                getWidth() - margin / 6, yPoint, paint);
        //纵坐标
        canvas.drawLine(xPoint + DensityUtils.dp2px(getContext(), 5), getHeight() - margin,
                xPoint + DensityUtils.dp2px(getContext(), 5), margin / 6 + DensityUtils.dp2px(getContext(), 2), paint);

        //纵坐标箭头
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_arrows_top),
                xPoint, 0, paint);
    }


    /**
     * 坐标轴上加刻度
     */
    private void drawCoordinate(Canvas canvas, Paint paint) {
        // Tick i sits at xPoint + 5dp + xScale * (i + 1), so the first tick is one step right of
        // the y-axis. With 120 px steps the ticks fall at 5dp + 120, 240, 360 and 480, each 10 px
        // tall, rising from the bottom edge.
        for (int i = 0; i <= xLabel.length - 1; i++) {
            paint.setTextAlign(Paint.Align.CENTER);
            //记录x轴坐标点
            float x = xPoint + DensityUtils.dp2px(getContext(), 5)
                    + xScale * i + xScale;

            canvas.drawLine(x, yPoint, x, yPoint - 10, paint);
        }

    }


    private void drawCurve(Canvas canvas, Paint paint, double[] data, int color) {

        // paintCurve is shared by all curves, so each call sets its own color before drawing;
        // color is a resource id resolved here.
        paint.setColor(ContextCompat.getColor(getContext(), color));
        //将线绘制成路径
        Path path = new Path();

        //将点连接
        for (int i = 0; i <= xLabel.length - 1; i++) {
            // The path starts at the first tick's x and then joins a point above every later tick,
            // so curve points and ticks line up.
            if (i == 0) {
                path.moveTo(xPoint + DensityUtils.dp2px(getContext(), 5) + xScale,
                        toY(data[0]));
            } else {
                path.lineTo(xPoint + DensityUtils.dp2px(getContext(), 5) + xScale * i + xScale,
                        toY(data[i]));
            }
        }
        canvas.drawPath(path, paint);

    }

    /**
     * 将y轴float型的数值转换成坐标
     *
     * @param y y轴坐标值
     * @return y轴坐标
     */
    private float toY(double y) {
        // For example, with a view height of 300, yScale is 100, so a value of 1.5 maps to 300 -
        // 150 = 150 px from the top. Values from 0 to 3 span the full height, and negative values
        // fall below the view.
        float floatY = (float) y;
        float result = 0;
        try {
            //将y坐标转换
            result = yPoint - floatY * yScale;
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

}
