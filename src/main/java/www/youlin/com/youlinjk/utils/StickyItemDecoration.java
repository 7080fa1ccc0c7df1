package www.youlin.com.youlinjk.utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 悬浮表头：列表上方叠放一个表头 View，滚动时告知它当前顶部所在的分组（viewType 为 type 的条目），
 * 下一个分组顶上来时把表头往上推
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private View mHeader;
    private int mType;
    private OnStickyChangeListener mListener;
    //上次通知的分组位置和表头偏移，没变就不再通知
    private int mLastPosition = RecyclerView.NO_POSITION;
    private int mLastOffset;

    /**
     * @param header 叠在列表顶部的表头
     * @param type   作为分组的条目的 viewType
     */
    public StickyItemDecoration(View header, int type) {
        this.mHeader = header;
        this.mType = type;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The item crossing the top edge, and the nearest group below the edge.
        int topPosition = RecyclerView.NO_POSITION;
        int nextTop = Integer.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (child.getTop() <= top && child.getBottom() > top) {
                topPosition = position;
            } else if (child.getTop() > top && adapter.getItemViewType(position) == mType) {
                nextTop = Math.min(nextTop, child.getTop());
            }
        }
        // The header belongs to the last group at or above the top edge.
        int stickyPosition = topPosition;
        while (stickyPosition >= 0 && adapter.getItemViewType(stickyPosition) != mType) {
            stickyPosition--;
        }
        if (stickyPosition < 0) {
            if (mLastPosition != RecyclerView.NO_POSITION) {
                mLastPosition = RecyclerView.NO_POSITION;
                if (mListener != null) {
                    mListener.onInVisible();
                }
            }
            return;
        }
        // Pushed up by the next group once it reaches the header's bottom.
        int offset = Math.min(0, nextTop - top - mHeader.getHeight());
        mHeader.setTranslationY(offset);
        if (stickyPosition != mLastPosition || offset != mLastOffset) {
            mLastPosition = stickyPosition;
            mLastOffset = offset;
            if (mListener != null) {
                mListener.onScrollable(offset, stickyPosition);
            }
        }
    }
}
