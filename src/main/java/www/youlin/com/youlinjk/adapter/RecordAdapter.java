/*
 * Lays out a fixed page as a RecyclerView whose rows are Views built elsewhere and handed in
 * through setters. getItemCount reports three rows, and getItemViewType gives positions 0, 1 and 2
 * the header, first middle and fourth middle types. onCreateViewHolder then wraps mHeaderView,
 * mMiddleView and mMiddleView4 in holders. The setters must run before the RecyclerView creates
 * its holders, because a type whose View is still null falls back to an inflated item_blank row.
 * Binding sets no data, so each row shows its View just as the caller built it.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

public class RecordAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnClickListener mItemClickListener; // 声明自定义的接口
    public void setItemClickListener(OnClickListener listener) {
        this.mItemClickListener = listener;
    }

    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    /**
     * These caller-built row views are placed into the list as they are by onCreateViewHolder.
     */
    private View mHeaderView;
    private View mMiddleView;
    private View mMiddleView2;
    private View mMiddleView3;
    private View mMiddleView4;
    private View mMiddleView5;
    private Context mContext;

    public void setThreeView(View mMiddleView3) {
        this.mMiddleView3 = mMiddleView3;
    }

    public void setFourView(View mMiddleView4) {
        this.mMiddleView4 = mMiddleView4;
    }

    public void setFiveView(View mMiddleView5) {
        this.mMiddleView5 = mMiddleView5;
    }

    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public void setMiddleView(View mMiddleView) {
        this.mMiddleView = mMiddleView;
    }

    public void setMiddleView2(View mMiddleView2) {
        this.mMiddleView2 = mMiddleView2;
    }

    public RecordAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each check pairs one type with its View. The View is used directly as the holder's item
        // view rather than inflated, so its layout params and content come from the caller.
        if (mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        }
        if (mMiddleView != null && viewType == TYPE_MIDDLE) {
            return new MiddleOneVh(mMiddleView);
        }
        if (mMiddleView2 != null && viewType == TYPE_MIDDLE_TWO) {
            return new MiddleTwoVh(mMiddleView2);
        }

        if (mMiddleView3 != null && viewType == TYPE_MIDDLE_Three) {
            return new MiddleThreeVh(mMiddleView3);
        }

        if (mMiddleView4 != null && viewType == TYPE_MIDDLE_Four) {
            return new MiddleFourVh(mMiddleView4);
        }

        if (mMiddleView5 != null && viewType == TYPE_MIDDLE_Five) {
            return new MiddleFiveVh(mMiddleView5);
        }

        // Fallback for NORMAL_VIEW and for any type whose View was not set.
        return new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, null, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
            }
        }
    }

    /**
     * Uses the same range mapping as RecommendAdapter.getRealPosition: 3 gives 2, 5 gives 2, 7
     * gives 5, and 12 gives 9.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        } else if (position > 5 && position < 10) {
            return position - 2;
        }
        return position - 3;

    }


    @Override
    public int getItemCount() {
        // The count is fixed. Changing it changes which positions getItemViewType is asked about,
        // so the mapping below must give a type to each position.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 3 and 4 map to the second and fifth middle types. Any position past 4 gets
        // NORMAL_VIEW, which becomes the blank row.
        if (position == 0) {
            //这里表示Header,如果不需要Header的话return其他的就行
            return HEADER_VIEW;
        } else if (position == 1) {
            return TYPE_MIDDLE;
        }else if (position == 2) {
            return TYPE_MIDDLE_Four;
        }else if (position == 3) {
            return TYPE_MIDDLE_TWO;
        }else if (position == 4) {
            return TYPE_MIDDLE_Five;
        }
        return NORMAL_VIEW;
    }
    class HeaderVh extends RecyclerView.ViewHolder {


        public HeaderVh(View view) {
            super(view);
        }
    }
    class MyVh extends RecyclerView.ViewHolder {


        public MyVh(View view) {
            super(view);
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

    /**
     * Callback carrying the clicked view and its position, stored through setItemClickListener.
     */
    interface OnClickListener {
        void onItemClick(View view, int position);
    }
}
