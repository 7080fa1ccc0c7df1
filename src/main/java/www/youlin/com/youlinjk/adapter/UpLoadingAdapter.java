/*
 * Serves a RecyclerView whose rows are views handed in from outside rather than built from data.
 * getItemViewType maps each position to a type code, and onCreateViewHolder wraps the matching
 * injected view in a thin holder if its setter has been called, or inflates the item_blank layout
 * otherwise. The setters must run before the list is first laid out, because each holder captures
 * whatever view the field holds when it is created. Binding changes nothing, so each row shows
 * exactly what its injected view already contains.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

public class UpLoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. With getItemCount fixed at 2,
     * only HEADER_VIEW and TYPE_MIDDLE are ever requested.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    /**
     * Caller-supplied row views. Each one becomes a holder's item view directly, with no
     * inflation, and while a field is still null its type falls back to the blank row.
     */
    private View mHeaderView;
    private View mMiddleView;
    private View mMiddleView2;
    private View mMiddleView3;
    private View mMiddleView4;
    private View mMiddleView5;

    private OnClickListener mItemClickListener;
    public void setItemClickListener(OnClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setThreeView(View v) {
        mMiddleView3 = v;
    }

    public void setFourView(View v) {
        mMiddleView4 = v;
    }

    public void setFiveView(View v) {
        mMiddleView5 = v;
    }


    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setMiddleView(View middleView) {
        mMiddleView = middleView;
    }

    public void setMiddleView2(View middleView2) {
        mMiddleView2 = middleView2;
    }

    public UpLoadingAdapter(Context context) {
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The checks need both a matching viewType and a non-null injected view. For example,
        // viewType 0 with no header set drops through every branch to the inflated blank row.
        RecyclerView.ViewHolder holder=null;
        if (mHeaderView != null && viewType == HEADER_VIEW) {
            holder = new HeaderVh(mHeaderView);
            return holder;
        }
        if (mMiddleView != null && viewType == TYPE_MIDDLE) {
            holder = new MiddleOneVh(mMiddleView);
            return holder;
        }
        if (mMiddleView2 != null && viewType == TYPE_MIDDLE_TWO) {
            holder = new MiddleTwoVh(mMiddleView2);
            return holder;
        }
        if (mMiddleView3 != null && viewType == TYPE_MIDDLE_Three) {
            holder = new MiddleThreeVh(mMiddleView3);
            return holder;
        }
        if (mMiddleView4 != null && viewType == TYPE_MIDDLE_Four) {
            holder = new MiddleFourVh(mMiddleView4);
            return holder;
        }
        if (mMiddleView5 != null && viewType == TYPE_MIDDLE_Five) {
            holder = new MiddleFiveVh(mMiddleView5);
            return holder;
        }
        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, null, false);
        holder = new MyVh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {

            }

        }
    }


    /**
     * Turns a layout position into a data index by subtracting the number of non-data rows assumed
     * to sit before it: 1 below position 5, 2 from 6 to 9, and 3 otherwise. For example, 3 gives
     * 2, 7 gives 5 and 12 gives 9. Position 5 itself falls into the last branch and gives 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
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
        // The count is fixed at two rows, so only position 0 (header) and position 1 (first middle
        // view) are ever laid out.
        return 2;
    }

    /**
     * The position order is header, middle, middle four, middle two, middle five, and then normal
     * from position 5 on. TYPE_MIDDLE_Three is never returned here, although onCreateViewHolder
     * handles it.
     */
    @Override
    public int getItemViewType(int position) {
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
        } else {
            return NORMAL_VIEW;
        }
    }

    /**
     * Each holder class only carries its injected view. Having separate classes lets
     * onBindViewHolder tell the rows apart with instanceof.
     */
    class HeaderVh extends RecyclerView.ViewHolder {

        public HeaderVh(View itemView) {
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

    /**
     * Holder for the inflated blank row, used whenever no injected view matches the requested
     * type.
     */
    class MyVh extends RecyclerView.ViewHolder {


        public MyVh(View view) {
            super(view);
        }
    }

    interface OnClickListener {
        void onItemClick(View view, int position);
    }
}
