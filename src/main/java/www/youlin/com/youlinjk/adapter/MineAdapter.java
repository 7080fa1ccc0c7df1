/*
 * Builds a fixed, position-based screen from header and middle views that the caller hands in
 * through the setters before the list is laid out. getItemViewType maps each position to a type,
 * and onCreateViewHolder wraps the matching supplied view in an empty holder. When that view was
 * not set, it inflates a blank row instead. onBindViewHolder binds no data, and getItemCount fixes
 * the list at three rows, so only positions 0 to 2 (the header, middle and fourth views) appear.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

public class MineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Each of these becomes a holder's item view directly rather than being inflated; a null one
     * makes its slot fall back to the blank row.
     */
    private View mHeaderView, mMiddleView, mMiddleView2, mMiddleView3, mMiddleView4, mMiddleView5;
    /**
     * These are view type codes, not positions: getItemViewType maps position 2 to type 5 and
     * position 3 to type 3.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;

    interface OnClickListener {
        void onItemClick(View view, int position);
    }

    private OnClickListener mItemClickListener;

    public void setItemClickListener(OnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;

    }

    public void setThreeView(View view) {
        mMiddleView3 = view;
    }

    public void setFourView(View view) {
        mMiddleView4 = view;
    }

    public void setFiveView(View view) {
        mMiddleView5 = view;
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
    }

    public void setMiddleView(View view) {
        mMiddleView = view;
    }

    public void setMiddleView2(View view) {
        mMiddleView2 = view;
    }

    public MineAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is the view type from getItemViewType despite its name. A type is
        // served from a supplied view only when that view is non-null.
        if (mHeaderView != null && position == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        } else if (mMiddleView != null && position == TYPE_MIDDLE) {
            return new MiddleOneVh(mMiddleView);
        } else if (mMiddleView2 != null && position == TYPE_MIDDLE_TWO) {
            return new MiddleTwoVh(mMiddleView2);
        } else if (mMiddleView3 != null && position == TYPE_MIDDLE_Three) {
            return new MiddleThreeVh(mMiddleView3);
        } else if (mMiddleView4 != null && position == TYPE_MIDDLE_Four) {
            return new MiddleFourVh(mMiddleView4);
        } else if (mMiddleView5 != null && position == TYPE_MIDDLE_Five) {
            return new MiddleFiveVh(mMiddleView5);
        } else {
            // Fallback for NORMAL_VIEW and for any slot whose view was never set.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_blank, null, false);
            MyVh vh = new MyVh(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows carry no bound data. The header type returns early and every other type falls
        // through doing nothing.
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
            }
            return;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 4 map to the header, middle, fourth, second and fifth types, and
        // positions 5 and up get NORMAL_VIEW. TYPE_MIDDLE_Three is never returned here.
        if (position == 0) {
            return HEADER_VIEW;
        } else if (position == 1) {
            return TYPE_MIDDLE;
        } else if (position == 2) {
            return TYPE_MIDDLE_Four;
        } else if (position == 3) {
            return TYPE_MIDDLE_TWO;
        } else if (position == 4) {
            return TYPE_MIDDLE_Five;
        } else
            return NORMAL_VIEW;

    }

    /**
     * ImgTv的真实的位置 = ViewHolder中返回的position - 头部view的数量(HeaderView是1个) - 中间View的数量
     *
     * @param holder
     * @return
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Subtracts the slots in front of the row. Positions 0 to 4 lose 1, positions 6 to 9 lose
        // 2, and position 5 and everything from 10 lose 3, so layout position 7 gives 5 and
        // position 12 gives 9.
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        } else if (position > 5 && position < 10) {
            return position - 2;
        } else {
            return position - 3;
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * The holder classes hold no fields; they only tell the row kinds apart.
     */
    class HeaderVh extends RecyclerView.ViewHolder {

        public HeaderVh(View itemView) {
            super(itemView);
        }

    }

    class MyVh extends RecyclerView.ViewHolder {

        public MyVh(View itemView) {
            super(itemView);
        }

    }

    class MiddleOneVh extends RecyclerView.ViewHolder {

        public MiddleOneVh(View itemView) {
            super(itemView);
        }

    }

    class MiddleTwoVh extends RecyclerView.ViewHolder {

        public MiddleTwoVh(View itemView) {
            super(itemView);
        }

    }

    class MiddleThreeVh extends RecyclerView.ViewHolder {

        public MiddleThreeVh(View itemView) {
            super(itemView);
        }

    }

    class MiddleFourVh extends RecyclerView.ViewHolder {

        public MiddleFourVh(View itemView) {
            super(itemView);
        }

    }

    class MiddleFiveVh extends RecyclerView.ViewHolder {

        public MiddleFiveVh(View itemView) {
            super(itemView);
        }

    }

}
