/*
 * Builds a detail page out of views the caller supplies through setters: a header plus several
 * middle sections. getItemViewType maps each position to a section type, and onCreateViewHolder
 * wraps the matching supplied view. A type whose view was never set, or any later position, falls
 * back to an inflated blank item. Binding adds nothing, because the supplied views arrive with
 * their content. With getItemCount fixed at two, only the header and the first middle view are
 * laid out.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

/**
 * Description:菜肴详情的adapter
 * Used for:
 */
public class CuisineDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private View mHeaderView;//头部
    private View mMiddleView;//中间
    private View mMiddleView2;//营养过敏原
    private View mMiddleView3;//功效断食内容
    private View mMiddleView4;//该菜肴所含过敏原
    private View mMiddleView5;//适用空白
    /**
     * These are the view-type ids matched in onCreateViewHolder. Each section is a single supplied
     * View instance, so each type can fill only one position at a time.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    //条目点击回调
    private OnClickListener mItemClickListener;

    public void setItemClickListener(OnClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public CuisineDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 对中间的额外view赋值
     */
    public void setThreeView(View mMiddleView3) {
        // Like the other setters, this only stores the view. It must be called before the
        // RecyclerView creates holders, because a type whose view is still null gets the blank
        // item.
        this.mMiddleView3 = mMiddleView3;
    }

    public void setFourView(View mMiddleView4) {
        this.mMiddleView4 = mMiddleView4;
    }

    public void setFiveView(View mMiddleView5) {this.mMiddleView5 = mMiddleView5;}

    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public void setMiddleView(View mMiddleView) {
        this.mMiddleView = mMiddleView;
    }

    public void setMiddleView2(View mMiddleView2) {
        this.mMiddleView2 = mMiddleView2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //如果是头部
        if ((mHeaderView != null) && (viewType == HEADER_VIEW)) {
            holder = new HeaderVh(mHeaderView);
        } else if ((mMiddleView != null) && (viewType == TYPE_MIDDLE)) {
            holder = new MiddleOneVh(mMiddleView);
        } else if ((mMiddleView2 != null) && (viewType == TYPE_MIDDLE_TWO)) {
            holder = new MiddleTwoVh(mMiddleView2);
        }  else if ((mMiddleView3 != null) && (viewType == TYPE_MIDDLE_Three)) {
            holder = new MiddleThreeVh(mMiddleView3);
        } else if ((mMiddleView4 != null) && (viewType == TYPE_MIDDLE_Four)) {
            holder = new MiddleFourVh(mMiddleView4);
        } else if ((mMiddleView5 != null) && (viewType == TYPE_MIDDLE_Five)) {
            holder = new MiddleFiveVh(mMiddleView5);
        } else {
            // Covers NORMAL_VIEW and any type whose supplied view is missing.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, null, false);
            holder = new MyVh(view);
        }

        return holder;
    }

    //中间
    class MiddleOneVh extends RecyclerView.ViewHolder {
        public MiddleOneVh(View itemView) {
            super(itemView);
        }

    }

    //中间
    class MiddleTwoVh extends RecyclerView.ViewHolder {
        public MiddleTwoVh(View itemView) {
            super(itemView);
        }

    }
    //中间 数据断食
    class MiddleThreeVh extends RecyclerView.ViewHolder {
        public MiddleThreeVh(View itemView) {
            super(itemView);
        }

    }
    //中间 数据 过敏原
    class MiddleFourVh extends RecyclerView.ViewHolder {
        public MiddleFourVh(View itemView) {
            super(itemView);
        }

    }

    //中间 数据 适用空白
    class MiddleFiveVh extends RecyclerView.ViewHolder {
        public MiddleFiveVh(View itemView) {
            super(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        //如果是头部
        int viewType = getItemViewType(i);
        // No type is bound here; the supplied views are filled by their owner.
        if (viewType == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {

            }
        }
    }

    /**
     * 增加headerView等额外条目之后的真实位置
     *
     * @param holder
     * @return
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Maps a layout position to a data index by subtracting the extra rows in front of it: 3
        // gives 2, 7 gives 5 and 12 gives 9. Position 5 matches neither range and gives 2.
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        } else {
            if (position > 5 && position < 10) {
                return position - 2;
            } else {
                return position - 3;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so only position 0 (header) and position 1 (first middle view) are ever
        // laid out, and the later branches of getItemViewType are not reached.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        //这里返回多个 加入几个头部
        if (position == 0) {
            return HEADER_VIEW;
        }
        if (position == 1) {
            return TYPE_MIDDLE;
        }
        if (position == 2) {
            return TYPE_MIDDLE_Four;
        }
        if (position == 3) {
            return TYPE_MIDDLE_TWO;
        }
        if (position == 4) {
            return TYPE_MIDDLE_Five;
        }
        return NORMAL_VIEW;
    }

    //头部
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

    interface OnClickListener {
        void onItemClick(View view, int position);
    }
}
