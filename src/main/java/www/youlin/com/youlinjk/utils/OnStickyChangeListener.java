package www.youlin.com.youlinjk.utils;

/**
 * 表头悬浮
 */

public interface OnStickyChangeListener {

    /**
     * @param Y 变化后y距离
     */
    void onScrollable(int ScrollY,int Y);

    void onInVisible();
}
