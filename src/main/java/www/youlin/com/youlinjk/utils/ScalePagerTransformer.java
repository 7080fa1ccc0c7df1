package www.youlin.com.youlinjk.utils;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 切换效果：当前页原大，两侧页缩小
 */
public class ScalePagerTransformer implements ViewPager.PageTransformer {

    //两侧页的缩放比例
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and ±1 for its neighbours.
        float distance = Math.min(1, Math.abs(position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // The pages overlap (negative page margin), so the nearer page is drawn above the others.
        ViewCompat.setTranslationZ(page, 1 - distance);
    }
}
