package www.youlin.com.youlinjk.utils;

import android.view.animation.Interpolator;

/**
 * 回弹插值器：像弹簧一样冲过终点再回落，最后停在终点
 */
public class WangOvershootInterpolator implements Interpolator {

    //阻尼比，小于1才会冲过终点（0.5 约冲过 16%）
    private static final double DAMPING_RATIO = 0.5;

    //无阻尼角频率
    private double mOmega;

    /**
     * @param stiffness 弹簧刚度，越大回弹越快越密；整段动画按 1 秒计算
     */
    public WangOvershootInterpolator(float stiffness) {
        mOmega = Math.sqrt(stiffness);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        // Under-damped spring released from 0 towards 1: x(t) = 1 - e^(-ζωt)(cos ωd·t + ζω/ωd·sin ωd·t).
        double decay = DAMPING_RATIO * mOmega;
        double omegaD = mOmega * Math.sqrt(1 - DAMPING_RATIO * DAMPING_RATIO);
        return (float) (1 - Math.exp(-decay * input)
                * (Math.cos(omegaD * input) + decay / omegaD * Math.sin(omegaD * input)));
    }
}
