/*
 * Builds a fixed three-row results screen from views the caller sets beforehand: a header, a first
 * middle view and a fourth middle view. getItemCount always returns 3, getItemViewType maps
 * positions 0, 1 and 2 to those types, and onCreateViewHolder wraps the matching stored view, or
 * inflates a blank item when that view was never set. Binding does nothing, since each row's
 * content lives in the supplied view. getRealPosition converts a holder's layout position to a
 * data index by subtracting the extra rows ahead of it.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

/**
 * 声明：查询结果的header加载 *
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private View mHeaderView;
    private View mMiddleView, mMiddleView2, mMiddleView3, mMiddleView4, mMiddleView5;


    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;

    private Context mContext;
    private OnClickListener mItemClickListener;

    public void setItemClickListener(OnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    interface OnClickListener {
        void onItemClick(View view, int pos);
    }

    public void setThreeView(View mMiddleView) {
        this.mMiddleView3 = mMiddleView;
    }
    public void setFourView(View mMiddleView) {
        this.mMiddleView4= mMiddleView;
    }
    public void setFiveView(View mMiddleView) {
        this.mMiddleView5 = mMiddleView;
    }


    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
    }


    public void setMiddleView(View MiddleView) {
        this.mMiddleView = MiddleView;
    }

    public void setMiddleView2(View MiddleView2) {
        this.mMiddleView2 = MiddleView2;
    }

    public ResultAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 根据布局位置减去前面的非数据条目数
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

    /**
     * Fixed at three, so only positions 0, 1 and 2 are ever laid out.
     */
    @Override
    public int getItemCount() {
        // 第一条是头部，最后一条是中部，中部要算在其内
        return 3;
    }

    /**
     * Position 0 is the header, 1 is TYPE_MIDDLE and 2 is TYPE_MIDDLE_Four. Positions 3 and 4
     * would map to the second and fifth middle types, and anything else to a blank row.
     */
    @Override
    public int getItemViewType(int position) {
        int ret = NORMAL_VIEW;
        if (position == 0) {
            ret = HEADER_VIEW;
        } else if (position == 3) {

            ret = TYPE_MIDDLE_TWO;
        }else if (position == 1) {

            ret = TYPE_MIDDLE;
        }else if (position == 2) {

            ret = TYPE_MIDDLE_Four;
        }else if (position == 4) {

            ret = TYPE_MIDDLE_Five;
        }  else {
            ret = NORMAL_VIEW;
        }

        return ret;
    }

    /**
     * Each stored view is wrapped as the row itself. A missing view for the requested type falls
     * back to an inflated blank item, so an unset middle view leaves an empty gap.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (mHeaderView != null && i == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        } else if (mMiddleView != null && i == TYPE_MIDDLE) {
            return new MiddleOneVh(mMiddleView);
        } else if (mMiddleView2 != null && i == TYPE_MIDDLE_TWO) {
            return new MiddleTwoVh(mMiddleView2);
        } else if (mMiddleView3 != null && i == TYPE_MIDDLE_Three) {
            return new MiddleThreeVh(mMiddleView3);
        } else if (mMiddleView4 != null && i == TYPE_MIDDLE_Four) {
            return new  MiddleFourVh(mMiddleView4);
        } else if (mMiddleView5 != null && i == TYPE_MIDDLE_Five) {
            return new MiddleFiveVh(mMiddleView5);
        } else {
            return new MyVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_blank, null, false));
        }
    }

    /**
     * All rows carry views the caller already filled, so binding leaves them unchanged.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        if (getItemViewType(i) == HEADER_VIEW) {
            if (viewHolder instanceof HeaderVh) {

            }
        }


    }

    class MyVh extends RecyclerView.ViewHolder {

        public MyVh(View itemView) {
            super(itemView);
        }
    }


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



}
