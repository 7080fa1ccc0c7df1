package www.youlin.com.youlinjk.utils;

import android.content.Context;

import java.util.List;

/**
 * 曲线图，画法同 CustomCurveChartAnother，曲线颜色由调用方传入（如 R.color.red_quad）
 */
public class CustomCurveChart extends CustomCurveChartAnother {

    /**
     * @param xLab  x轴上数值
     * @param ylab  y轴上数值
     * @param value 每条曲线的数值，长度不小于xLab
     * @param color 每条曲线的颜色资源
     */
    public CustomCurveChart(Context context, String[] xLab, String[] ylab, List<double[]> value,
                            List<Integer> color, boolean show) {
        super(context, xLab, ylab, value, color, show);
    }
}
