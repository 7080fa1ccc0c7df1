/*
 * Returns a new PointF for each fraction, so callers may keep the result. The control point is
 * held by reference, not copied.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线估值器：从起点经控制点弯向终点
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControlP;

    public BezierTypeEvaluator(PointF controlP) {
        this.mControlP = controlP;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // B(t) = (1-t)²·P0 + 2t(1-t)·C + t²·P1
        float u = 1 - t;
        // At t = 0.5 the weights are 0.25, 0.5 and 0.25, so the point lies halfway between the
        // chord's middle and the control point.
        float x = u * u * startValue.x + 2 * t * u * mControlP.x + t * t * endValue.x;
        float y = u * u * startValue.y + 2 * t * u * mControlP.y + t * t * endValue.y;
        return new PointF(x, y);
    }
}
