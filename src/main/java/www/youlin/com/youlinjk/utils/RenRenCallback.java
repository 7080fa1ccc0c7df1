/*
 * Swipes the top card of the stack laid out by OverLayCardLayoutManager, either by the user's drag
 * through ItemTouchHelper or by toLeft/toRight through a ValueAnimator. Both paths report the top
 * card's horizontal offset through onSwipeTo. Both also call moveCardsBelow, which lifts each
 * lower card by the swiped fraction of a level via setLevel. When the card has gone, the
 * listener's onSwiped gets its adapter position. The listener must then remove the item and
 * refresh so the stack is laid out again.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * 叠放卡片（OverLayCardLayoutManager）的滑动：只有顶卡能左右滑走，滑动时下面的卡片跟着上移一层。
 * 滑走后只通知 OnSwipeListener，数据由调用方删除并刷新。
 */
public class RenRenCallback extends ItemTouchHelper.Callback {

    private OnSwipeListener mListener;

    /**
     * Kept so a button press is ignored while a previous programmatic swipe is still running.
     */
    private ValueAnimator mSwipeAnimator;

    public interface OnSwipeListener {
        //卡片已滑走，direction 为 ItemTouchHelper.LEFT 或 RIGHT
        void onSwiped(int adapterPosition, int direction);

        //卡片滑动中，x 为水平位移
        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float x);
    }

    public void setSwipeListener(OnSwipeListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only the last adapter position, the top card, gets swipe flags. Returning 0 leaves every
        // other card fixed. The adapter must be set.
        if (viewHolder.getAdapterPosition() != recyclerView.getAdapter().getItemCount() - 1) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so no reordering is ever requested.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) {
            mListener.onSwiped(viewHolder.getAdapterPosition(), direction);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Example: with a 1080 px wide list and a threshold of 0.5 this is 540 px. A drag of -270
        // px lifts the lower cards half a level, and any drag past 540 px is clamped to a full
        // level.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        moveCardsBelow(recyclerView, Math.min(1, Math.abs(dX) / threshold));
        if (mListener != null) {
            mListener.onSwipeTo(viewHolder, dX);
        }
    }

    /**
     * 顶卡向左滑走
     */
    public void toLeft(RecyclerView recyclerView) {
        swipeTop(recyclerView, ItemTouchHelper.LEFT);
    }

    /**
     * 顶卡向右滑走
     */
    public void toRight(RecyclerView recyclerView) {
        swipeTop(recyclerView, ItemTouchHelper.RIGHT);
    }

    private void swipeTop(final RecyclerView recyclerView, final int direction) {
        // A second press during the animation would start another animation on the same top card,
        // so it is ignored.
        if (mSwipeAnimator != null && mSwipeAnimator.isRunning()) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        // Null when no view is bound to the last position, in which case nothing is animated.
        final RecyclerView.ViewHolder top = recyclerView.findViewHolderForAdapterPosition(count - 1);
        if (top == null) {
            return;
        }
        // The card ends one full list width off screen, to the left when the end value is
        // negative.
        float end = direction == ItemTouchHelper.LEFT ? -recyclerView.getWidth() : recyclerView.getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0, end);
        mSwipeAnimator = animator;
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                top.itemView.setTranslationX(x);
                // The animated fraction runs from 0 to 1 over the 300 ms, so the lower cards
                // finish one level up just as the top card leaves.
                moveCardsBelow(recyclerView, animation.getAnimatedFraction());
                if (mListener != null) {
                    mListener.onSwipeTo(top, x);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is reused for another card after the caller refreshes.
                top.itemView.setTranslationX(0);
                if (mListener != null) {
                    // The position is read at the end of the animation, after the card has moved,
                    // and passed on as in a drag swipe.
                    mListener.onSwiped(top.getAdapterPosition(), direction);
                }
            }
        });
        animator.start();
    }

    /**
     * 顶卡移开 fraction（0 到 1）时，下面每张卡片向上移动相同比例的一层
     */
    private void moveCardsBelow(RecyclerView recyclerView, float fraction) {
        OverLayCardLayoutManager layoutManager = (OverLayCardLayoutManager) recyclerView.getLayoutManager();
        int childCount = recyclerView.getChildCount();
        // Child i sits at level childCount - 1 - i; the hidden bottom card stays where it is.
        for (int i = 0; i < childCount - 1; i++) {
            int level = childCount - 1 - i;
            // With four children, child 0 has level 3 and is skipped, so it keeps its laid-out
            // level 2. Children 1 and 2 move from levels 2 and 1 toward 1 and 0. This reveals the
            // bottom card beneath them.
            if (level < OverLayCardLayoutManager.MAX_SHOW_COUNT - 1) {
                layoutManager.setLevel(recyclerView.getChildAt(i), level - fraction);
            }
        }
    }
}
