/*
 * Lays a RecyclerView out as a centred stack of cards with the last adapter item on top, keeping
 * at most MAX_SHOW_COUNT cards attached. onLayoutChildren adds each card, centres it, then calls
 * setLevel to shrink and lower it by its depth. RenRenCallback calls setLevel with fractional
 * levels while the top card moves away, so the lower cards rise.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 卡片叠放：所有卡片居中叠在一起，最后一条在最上面，下面的卡片逐层缩小并下移露出一条边
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    //最多摆放的卡片数，最底下一张与它上面一张重合，顶卡滑走时才露出
    static final int MAX_SHOW_COUNT = 4;
    //每层缩小的比例
    private static final float SCALE_GAP = 0.05f;
    //每层下移的距离（dp）
    private static final int TRANS_Y_GAP = 15;

    /**
     * TRANS_Y_GAP turned into pixels once, using the density of the context passed in.
     */
    private int mTransYGap;

    public OverLayCardLayoutManager(Context context) {
        mTransYGap = DensityUtils.dp2px(context, TRANS_Y_GAP);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout pass rebuilds the stack from scratch, adding children bottom card first.
        // Child index order therefore matches stack order, which moveCardsBelow in RenRenCallback
        // depends on.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // Added bottom card first, so the last item is drawn on top.
        for (int position = Math.max(0, count - MAX_SHOW_COUNT); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            // Example with 10 items: positions 6 to 9 get levels 3, 2, 1, 0. The bottom card is
            // capped to level 2, so it stays hidden under position 7 until a swipe lifts that
            // card.
            setLevel(view, Math.min(count - 1 - position, MAX_SHOW_COUNT - 2));
        }
    }

    /**
     * 把卡片摆到第 level 层（0 是顶卡），可取小数，供滑动时下层卡片逐渐上移
     */
    void setLevel(View card, float level) {
        // At level 2 the card is scaled to 0.9 and lowered by 2 × mTransYGap. A level of 1.5 gives
        // 0.925 and 1.5 gaps.
        float scale = 1 - SCALE_GAP * level;
        card.setScaleX(scale);
        card.setScaleY(scale);
        card.setTranslationY(level * mTransYGap);
    }
}
