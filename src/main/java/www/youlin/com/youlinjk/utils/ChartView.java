/*
 * Draws a line chart with a Y axis, an X axis, a dashed threshold line at energyLine, and one
 * point per X label whose height comes from the value map. onLayout measures the label text to
 * place the axis origin (xOri, yOri) and the first point (xInit). onDraw then paints the
 * background, the axes with their labels, and the series. The series is drawn twice: in blue on
 * one offscreen layer, then in red on a second layer clipped to the band above the threshold, so
 * the parts above energyLine show red. Every Y position is scaled against the last yValue entry,
 * which maps to 90% of the plot height.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.youlin.com.youlinjk.R;

public class ChartView extends View {

    private VelocityTracker velocityTracker;

    private float startX;

    /**
     * 第一个点的X坐标
     */
    private float xInit;
    private float minXInit, maxXInit;

    /**
     * 坐标轴的线宽度
     */
    private int xylinewidth = dpToPx(1);
    /**
     * 坐标轴的文字大小
     */
    private int xytextsize = spToPx(12);
    /**
     * X相邻详情的间距
     */
    private int interval = dpToPx(37);
    /**
     * X轴坐标点的距离左边
     */
    private int xOri;
    /**
     * Y轴坐标点的距离顶部
     */
    private int yOri;

    private int bgcolor = Color.WHITE;

    /**
     * paint draws the dashed threshold line, paintRed draws the series above it, and paintWhite
     * fills over the blue series in that band. linePaint switches between stroke and clearing fill
     * during each draw.
     */
    private Paint xyPaint, xyTextPaint, dotPaint, linePaint, paint, paintRed;

    private boolean isScroll = false;

    /**
     * 所有的Xzhou Value
     */
    private List<String> xValue = new ArrayList<>();
    /**
     * 所有的Yzhou Value
     */
    private List<Integer> yValue = new ArrayList<>();

    /**
     * 每个X对应的值
     */
    private Map<String, Double> value = new HashMap<>();

    /**
     * 选中的下标
     */
    private int selectIndex = 1;

    /**
     * 最宽的X轴文字的Rect
     */
    private Rect xValueRect;

    private int width, height;

    private boolean isScrolling = false;
    private Paint paintWhite;

    /**
     * The threshold value. It is drawn as the dashed line, labelled on the Y axis together with
     * its half, and marks the boundary above which the series is redrawn in red.
     */
    private double energyLine;//能耗线

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructors chain to this one, so the paints are always built once the context is
     * attached and before any layout or draw.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint();
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

    }


    private void initPaint() {
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));

        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.text));
        xyTextPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(xylinewidth);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The glow from setShadowLayer on this stroke, and on paintRed, relies on the software
        // layer type set above.
        linePaint.setShadowLayer(10, 0.2f, 0.2f, ContextCompat.getColor(getContext(), R.color.w_blue));
        linePaint.setStyle(Paint.Style.STROKE);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(this.getContext(), 2));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        // Dash pattern of 8 px drawn and 8 px skipped, starting at phase 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 0);
        paint.setPathEffect(dashPathEffect);

        paintRed = new Paint();
        paintRed.setAntiAlias(true);
        paintRed.setStyle(Paint.Style.STROKE);
        paintRed.setStrokeCap(Paint.Cap.ROUND);
        paintRed.setStrokeWidth(xylinewidth);
        paintRed.setColor(ContextCompat.getColor(getContext(), R.color.red_quad));
        paintRed.setShadowLayer(10, 0.2f, 0.2f, ContextCompat.getColor(getContext(), R.color.red_quad));


        paintWhite = new Paint();
        paintWhite.setAntiAlias(true);
        paintWhite.setStyle(Paint.Style.FILL);
        paintWhite.setColor(ContextCompat.getColor(getContext(), R.color.w_white));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Only a layout whose bounds changed recomputes the margins. The setters below only call
        // invalidate, so new labels reuse these margins until the next changed layout.
        if (changed) {
            width = getWidth();
            height = getHeight();
            int px2 = dpToPx(2);
            int px4 = dpToPx(4);

            // Y labels are given at least the width of "000"; a wider yValue label widens the left
            // margin beyond that.
            Rect yMinRect = getTextBounds("000", xyTextPaint);
            float yMaxWidth = yMinRect.width();
            for (int i = 0; i < yValue.size(); i++) {
                Rect bounds = getTextBounds(yValue.get(i) + "", xyTextPaint);
                if (bounds.width() > yMaxWidth) {
                    yMaxWidth = bounds.width();
                }
            }

            // The left margin is a 2dp gap, the widest Y label, another 2dp gap and the axis
            // width. At density 2 with a 40 px label: 4 + 40 + 4 + 2 = 50.
            xOri = (int) (px2 + yMaxWidth + px2 + xylinewidth);

            // xValueRect ends as the bounds of the widest X label, while xValueHeight keeps the
            // tallest height. Both start from the bounds of "000".
            xValueRect = getTextBounds("000", xyTextPaint);

            float xValueHeight = xValueRect.height();
            for (int i = 0; i < xValue.size(); i++) {
                Rect bounds = getTextBounds(xValue.get(i) + "", xyTextPaint);
                if (bounds.height() > xValueHeight) {
                    xValueHeight = bounds.height();
                }
                if (bounds.width() > xValueRect.width()) {
                    xValueRect = bounds;
                }
            }

            // The bottom margin mirrors the left one: 2dp, the tallest X label, 4dp and the axis
            // width. For height 600 with a 24 px label at density 2: 600 - 4 - 24 - 8 - 2 = 562.
            yOri = (int) (this.height - px2 - xValueHeight - px4 - xylinewidth);
            // The first point sits one interval to the right of the Y axis.
            xInit = xOri + interval;
            // minXInit is the first-point position at which the last point lands 10% of the plot
            // width short of the right edge. For example, with width 1000, xOri 100, interval 74
            // and 12 labels: 1000 - 90 - 814 = 96. maxXInit is the unshifted start.
            minXInit = width - (width - xOri) * 0.1f - interval * (xValue.size() - 1);
            maxXInit = xInit;
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: background first, then axes and labels, then the series layers composited
        // over them.
        canvas.drawColor(bgcolor);
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }

    private void drawBrokenLineAndPoint(Canvas canvas) {
        // With no X labels there is no series, and the steps below index xValue.get(0).
        if (xValue.size() <= 0) {
            return;
        }

        /**
         * 蓝色线
         */
        int saveLayer = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        //画折线，点
        drawBrokenLine(canvas);
        drawBrokenPoint(canvas);

        // Erases everything in the layer left of the Y axis, so points placed left of xOri
        // disappear. CLEAR acts only on the offscreen layer, so the axis labels already on the
        // canvas stay.
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(bgcolor);
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(new RectF(0, 0, xOri, height), linePaint);
        // Removes the xfermode so the next drawBrokenLine strokes normally instead of clearing.
        linePaint.setXfermode(null);
        canvas.restoreToCount(saveLayer);

        /**
         * 红色线
         */
        int saveLayer1 = canvas.saveLayer(dpToPx(6), 0, width, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), null, Canvas.ALL_SAVE_FLAG);
        // The second layer is clipped from 6dp to the right edge, and from the top down to the
        // threshold's y. Filling it white from xOri hides the blue series in that band, so the red
        // path and points redrawn inside the clip show only where values exceed energyLine.
        canvas.drawRect(xOri, 0, width, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), paintWhite);

        Path path = new Path();
        float length = xInit + interval * 0;
        // The y position is yOri - 0.9·yOri·v / (last yValue). With yOri 500, last yValue 100 and
        // v 50 this gives 500 - 225 = 275, and v = 100 reaches 50. Every xValue key must be in
        // value, because unboxing a missing entry throws NullPointerException.
        path.moveTo(length, (float) (yOri - yOri * 0.9f * (value.get(xValue.get(0))) / yValue.get(yValue.size() - 1)));
        for (int i = 1; i < xValue.size(); i++) {//画折线
            length = xInit + interval * i;
            path.lineTo(length, (float) (yOri - yOri * 0.9f * (value.get(xValue.get(i))) / yValue.get(yValue.size() - 1)));
        }
        canvas.drawPath(path, paintRed);

        //画点
        drawBrokenPointRed(canvas);

        // Composites the red band onto the canvas over the blue layer.
        canvas.restoreToCount(saveLayer1);

    }

    /**
     * 画点
     *
     * @param canvas
     */
    private void drawBrokenPoint(Canvas canvas) {
        int px2 = dpToPx(2);
        int px4 = dpToPx(4);
        int px3 = dpToPx(4);

        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;
            float y = (float) (yOri - yOri * 0.9f * (value.get(xValue.get(i))) / yValue.get(yValue.size() - 1));

            // Each point is a white disc of radius px3 (4dp) under a 2dp blue disc. Drawn after
            // the path, the white covers the line where it meets the point.
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_white));
            canvas.drawCircle(x, y, px3, dotPaint);

            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
            canvas.drawCircle(x, y, px2, dotPaint);
        }
    }

    /**
     * 画点
     *
     * @param canvas
     */
    private void drawBrokenPointRed(Canvas canvas) {
        int px2 = dpToPx(2);
        int px4 = dpToPx(4);
        int px3 = dpToPx(4);

        // Same as drawBrokenPoint but with a red centre. It is drawn inside the clipped red layer,
        // so only points above the threshold show.
        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;
            float y = (float) (yOri - yOri * 0.9f * (value.get(xValue.get(i))) / yValue.get(yValue.size() - 1));

            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_white));
            canvas.drawCircle(x, y, px3, dotPaint);

            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.red_quad));
            canvas.drawCircle(x, y, px2, dotPaint);
        }
    }

    /**
     * 画折线
     *
     * @param canvas
     */
    private void drawBrokenLine(Canvas canvas) {

        // Style and colour are reset on every call because drawBrokenLineAndPoint leaves linePaint
        // as a background-coloured clearing fill.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));

        // The dashed threshold line runs from the Y axis to the right edge at energyLine's height,
        // using the same scale as the points.
        canvas.drawLine(xOri, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), width, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), paint);

        Path path = new Path();
        float length = xInit + interval * 0;
        path.moveTo(length, (float) (yOri - yOri * 0.9f * (value.get(xValue.get(0))) / yValue.get(yValue.size() - 1)));
        for (int i = 1; i < xValue.size(); i++) {//画折线
            length = xInit + interval * i;
            path.lineTo(length, (float) (yOri - yOri * 0.9f * (value.get(xValue.get(i))) / yValue.get(yValue.size() - 1)));
        }
        canvas.drawPath(path, linePaint);
    }

    /**
     * 画坐标轴
     *
     * @param canvas 画布
     */
    private void drawXY(Canvas canvas) {
        int px4 = dpToPx(4);

        // 画y轴
        canvas.drawLine(xOri - xylinewidth / 2, 0, xOri - xylinewidth / 2, yOri, xyPaint);

        // Tick spacing divides 90% of yOri into yValue.size() - 1 steps, so tick i sits at yOri -
        // i·step. Labels match the point scale only when yValue runs evenly from 0 up to its last
        // value. For example, yOri 500 with five values gives a step of 112 and ticks at 500, 388,
        // 276 and 164.
        int yEveryLength = (int) (yOri * 0.9f / (yValue.size() - 1));
        for (int i = 0; i < yValue.size(); i++) {// 画每一个y轴刻度
            if (i == yValue.size() - 1) {//最大值处不画刻度
                continue;
            } else {
                canvas.drawLine(xOri, yOri - yEveryLength * i + xylinewidth / 2, xOri + px4, yOri - yEveryLength * i + xylinewidth / 2, xyPaint);
                String text = yValue.get(i) + "";
                Rect textBounds = getTextBounds(text, xyTextPaint);
                // Labels are right-aligned 2dp left of the axis and centred on the tick by adding
                // half the text height to the baseline.
                canvas.drawText(text, 0, text.length(), xOri - xylinewidth - dpToPx(2) - textBounds.width(), yOri - yEveryLength * i + textBounds.height() / 2, xyTextPaint);
            }
        }

        //能耗线
        {
            //画刻度文字和刻度线
            String text0 = (int) energyLine + "";
            // The threshold value, truncated to int, gets its own label and tick at its scaled
            // height, in addition to the regular ticks.
            Rect textBounds0 = getTextBounds(text0, xyTextPaint);
            canvas.drawText(text0, 0, text0.length(), xOri - xylinewidth - dpToPx(2) - textBounds0.width(), (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)) + textBounds0.height() / 2, xyTextPaint);
            canvas.drawLine(xOri, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), xOri + px4, (float) (yOri - yOri * 0.9f * energyLine / yValue.get(yValue.size() - 1)), xyPaint);
        }

        {
            //画刻度文字和刻度线
            String text0 = (int) (energyLine / 2) + "";
            // Half the threshold is labelled the same way, at half its height above the axis.
            Rect textBounds0 = getTextBounds(text0, xyTextPaint);
            canvas.drawText(text0, 0, text0.length(), xOri - xylinewidth - dpToPx(2) - textBounds0.width(), (float) (yOri - (yOri * 0.9f ) * (energyLine / 2) / yValue.get(yValue.size() - 1)) + textBounds0.height() / 2, xyTextPaint);
            canvas.drawLine(xOri, (float) (yOri - (yOri * 0.9f ) * (energyLine / 2) / yValue.get(yValue.size() - 1)), xOri + px4, (float) (yOri - (yOri * 0.9f ) * (energyLine / 2) / yValue.get(yValue.size() - 1)), xyPaint);
        }

        // 画x轴
        canvas.drawLine(xOri, yOri + xylinewidth / 2, width, yOri + xylinewidth / 2, xyPaint);
        // Ticks and labels sit at the same x as each point, and any left of the Y axis are
        // skipped. Each label is centred under its tick, with its baseline 4dp plus the text
        // height below the axis.
        for (int i = 0; i < xValue.size(); i++) {
            float length = xInit + interval * i;
            if (length >= xOri) {
                canvas.drawLine(length, yOri, length, yOri - px4, xyPaint);
                String text = xValue.get(i);
                Rect textBounds = getTextBounds(text, xyTextPaint);
                canvas.drawText(text, 0, text.length(), length - textBounds.width() / 2, yOri + xylinewidth + dpToPx(4) + textBounds.height(), xyTextPaint);
            }
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    /**
     * Stores the list by reference. The change shows at the next draw, since this setter requests
     * none.
     */
    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }

    public void setyValue(List<Integer> yValue) {
        this.yValue = yValue;
        invalidate();
    }

    public void setValue(Map<String, Double> value) {
        this.value = value;
        invalidate();
    }

    /**
     * Sets all inputs of a draw together before one redraw. value must hold a key for every xValue
     * entry, and yValue needs a non-empty list whose last entry sets the scale.
     */
    public void setValue(Map<String, Double> value, List<String> xValue, List<Integer> yValue, double energyLine) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        this.energyLine = energyLine;
        invalidate();
    }

    public List<String> getxValue() {
        return xValue;
    }

    public List<Integer> getyValue() {
        return yValue;
    }

    public Map<String, Double> getValue() {
        return value;
    }

    /**
     * Measures text with the given paint into a new Rect, so callers never share bounds objects.
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    private int spToPx(int sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Rounds half away from zero: with scaledDensity 1.5, 3 sp becomes 4.5 + 0.5 = 5.
        return (int) (sp * scale + (sp >= 0 ? 0.5f : -0.5f));
    }

    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Uses the same rounding with density: at density 2.75, 1 dp becomes 2.75 + 0.5 = 3.25,
        // which truncates to 3.
        return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
    }


}
