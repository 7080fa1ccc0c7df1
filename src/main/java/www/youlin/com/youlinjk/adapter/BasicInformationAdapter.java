/*
 * Places views built by the caller as fixed rows of a RecyclerView. The setters store the views,
 * getItemViewType maps positions 0 to 4 to view types, and onCreateViewHolder wraps the stored
 * view that matches the type. A row whose type has no stored view falls back to an inflated blank
 * item. The setters must run before the RecyclerView creates holders, because a view set later is
 * not picked up by a holder already made.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

public class BasicInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private View mHeaderView;
    private View mMiddleView;
    private View mMiddleView2;
    private View mMiddleView3;
    private View mMiddleView4;
    private View mMiddleView5;

    /**
     * These values are the view types returned by getItemViewType and matched in
     * onCreateViewHolder. Their numbering does not follow row order: position 2 uses type 5 and
     * position 3 uses type 3.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    private OnClickListener mItemClickListener;

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 设置View
     */
    public void setThreeView(View threeView) {
        mMiddleView3 = threeView;
    }

    /**
     * 设置View
     */
    public void setFourView(View fourView) {
        mMiddleView4 = fourView;
    }

    /**
     * 设置View
     */
    public void setFiveView(View fiveView) {
        mMiddleView5 = fiveView;
    }

    /**
     * 设置View
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * 设置View
     */
    public void setMiddleView(View middleView) {
        mMiddleView = middleView;
    }

    /**
     * 设置View
     */
    public void setMiddleView2(View middleView2) {
        mMiddleView2 = middleView2;
    }


    public BasicInformationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch needs both a stored view and a matching type. If setMiddleView was never
        // called, position 1 falls through to the blank item.
        if ((mHeaderView != null) && (viewType == HEADER_VIEW)) {
            HeaderVh headerVh = new HeaderVh(mHeaderView);
            return headerVh;
        }
        if ((mMiddleView != null) && (viewType == TYPE_MIDDLE)) {
            MiddleOneVh middleOneVh = new MiddleOneVh(mMiddleView);
            return middleOneVh;
        }
        if ((mMiddleView2 != null) && (viewType == TYPE_MIDDLE_TWO)) {
            MiddleTwoVh middleTwoVh = new MiddleTwoVh(mMiddleView2);
            return middleTwoVh;
        }
        if ((mMiddleView3 != null) && (viewType == TYPE_MIDDLE_Three)) {
            MiddleThreeVh middleThreeVh = new MiddleThreeVh(mMiddleView3);
            return middleThreeVh;
        }
        if ((mMiddleView4 != null) && (viewType == TYPE_MIDDLE_Four)) {
            MiddleFourVh middleFourVh = new MiddleFourVh(mMiddleView4);
            return middleFourVh;
        }
        if ((mMiddleView5 != null) && (viewType == TYPE_MIDDLE_Five)) {
            MiddleFiveVh middleFiveVh = new MiddleFiveVh(mMiddleView5);
            return middleFiveVh;
        }
        // The item is inflated with no parent. Layout attributes on the blank layout's root are
        // not turned into layout params.
        MyVh myVh = new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, null, false));
        return myVh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding does nothing for any row, because the stored views already hold their content
        // when the caller hands them over.
        if (getItemViewType(position) == HEADER_VIEW) {
            return;
        }
    }

    /**
     * Turns a layout position into a data index by subtracting rows taken by inserted views.
     * Positions below 5 subtract 1 (3 gives 2), 6 to 9 subtract 2 (7 gives 5), and 5 or 10 and up
     * subtract 3 (12 gives 9). Position 0 gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        }
        if (position > 5 && position < 10) {
            return position - 2;
        }
        return position - 3;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2, so only position 0 (header) and position 1 (first middle view)
        // are ever laid out.
        return 2;
    }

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
     * Each holder only wraps a stored view, so RecyclerView can keep one holder per view type.
     * None of them looks up child views.
     */
    class MiddleFiveVh extends RecyclerView.ViewHolder {

        public MiddleFiveVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleFourVh extends RecyclerView.ViewHolder {

        public MiddleFourVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleThreeVh extends RecyclerView.ViewHolder {

        public MiddleThreeVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleTwoVh extends RecyclerView.ViewHolder {

        public MiddleTwoVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleOneVh extends RecyclerView.ViewHolder {

        public MiddleOneVh(View itemView) {
            super(itemView);
        }
    }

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

    /**
     * Only code in this package can implement or name this interface, because it is
     * package-private.
     */
    interface OnClickListener {
        void onItemClick(View v, int position);
    }
}
