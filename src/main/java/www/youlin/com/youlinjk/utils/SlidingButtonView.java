/*
 * Makes a list row that scrolls horizontally, whose single child is wider than the row, leaving a
 * menu strip hidden past the right edge. Every touch down or move is reported to the listener, so
 * a list can close other open rows. On release the row snaps open or shut depending on whether it
 * was scrolled past half the menu width. closeMenu scrolls back to 0.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 左滑删除的条目：子布局比本身宽出的部分（删除按钮）藏在右侧，左滑过半松手则展开，否则收回
 */
public class SlidingButtonView extends HorizontalScrollView {

    private IonSlidingButtonListener mListener;

    public interface IonSlidingButtonListener {
        //菜单已展开
        void onMenuIsOpen(View view);

        //按下或滑动本条目
        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Hides the scroll bar and the overscroll glow so the row looks like a plain item.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Seen here too, because a tap on a clickable child never reaches onTouchEvent.
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && mListener != null) {
            mListener.onDownOrMove(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The scroll view ends its drag first; then the row settles open or closed,
            // whichever is nearer, instead of flinging.
            super.onTouchEvent(ev);
            // Example: a 1000 px row with a 1200 px child has a 200 px menu. Releasing at 120 px
            // opens it (240 > 200), while releasing at 90 px closes it.
            if (getScrollX() * 2 > getMenuWidth()) {
                smoothScrollTo(getMenuWidth(), 0);
                if (mListener != null) {
                    mListener.onMenuIsOpen(this);
                }
            } else {
                closeMenu();
            }
            // The release is consumed here, so the scroll view's own fling on release never
            // follows.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    /**
     * 删除按钮的宽度：子布局超出本身的宽度
     */
    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Zero when the child is no wider than the row, so the row then always snaps shut.
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }
}
