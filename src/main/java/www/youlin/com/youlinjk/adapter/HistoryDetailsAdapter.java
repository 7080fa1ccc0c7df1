/*
 * Shows a fixed sequence of views that are built outside this adapter instead of list data.
 * getItemViewType maps positions 0 to 4 to a header code and several middle-view codes.
 * onCreateViewHolder wraps the view handed in through the matching setter, or inflates a blank row
 * when that view is unset. getItemCount returns 3, so only position 0 (header), position 1
 * (mMiddleView) and position 2 (mMiddleView4) appear. Views are read only when holders are
 * created, so the setters must run before the RecyclerView first lays out.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

//带头部和中间布局的列表
public class HistoryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //正常布局
    private static final int NORMAL_VIEW = 1;
    //头部布局
    private static final int HEADER_VIEW = 0;
    //中间布局
    private static final int TYPE_MIDDLE = 2;
    /**
     * View-type codes returned by getItemViewType, which maps positions 3 and 4 to the TWO and
     * Five codes.
     */
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    private Context mContext;
    //头部和中间的View
    private View mHeaderView;
    private View mMiddleView;
    private View mMiddleView2;
    private View mMiddleView3;
    private View mMiddleView4;
    private View mMiddleView5;
    private OnClickListener mItemClickListener;


    //设置Item点击事件
    public void setItemClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setThreeView(View mMiddleView3) {
        this.mMiddleView3 = mMiddleView3;
    }

    public void setFourView(View mMiddleView4) {
        this.mMiddleView4 = mMiddleView4;
    }

    public void setFiveView(View mMiddleView5) {
        this.mMiddleView5 = mMiddleView5;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setMiddleView(View mMiddleView) {
        this.mMiddleView = mMiddleView;
    }

    public void setMiddleView2(View mMiddleView) {
        this.mMiddleView2 = mMiddleView;
    }

    public HistoryDetailsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch needs both a matching type and a non-null view. An Android View can have
        // only one parent, so each supplied view can back at most one holder at a time. Every type
        // here maps to a single position, which keeps that rule.
        if (mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        } else if (mMiddleView != null && viewType == TYPE_MIDDLE) {
            return new MiddleOneVh(mMiddleView);
        } else if (mMiddleView2 != null && viewType == TYPE_MIDDLE_TWO) {
            return new MiddleTwoVh(mMiddleView2);
        } else if (mMiddleView3 != null && viewType == TYPE_MIDDLE_Three) {
            return new MiddleThreeVh(mMiddleView3);
        } else if (mMiddleView4 != null && viewType == TYPE_MIDDLE_Four) {
            return new MiddleFourVh(mMiddleView4);
        } else if (mMiddleView5 != null && viewType == TYPE_MIDDLE_Five) {
            return new MiddleFiveVh(mMiddleView5);
        }
        //此处父布局传null
        return new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the header case is checked, and it returns without work. The supplied views carry
        // their own content, so no type is filled here.
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
                return;
            }
        }
    }

    /**
     * Subtracts an offset from the layout position that grows with the position. Below 5 it
     * subtracts 1 (3 gives 2), from 6 to 9 it subtracts 2 (7 gives 5), and otherwise it subtracts
     * 3 (12 gives 9). Position 5 falls into the last branch and gives 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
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
        // A fixed count: positions 0, 1 and 2 only, whatever views have been set.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position to type: 0 is the header, 1 is TYPE_MIDDLE, 2 is TYPE_MIDDLE_Four, 3 is
        // TYPE_MIDDLE_TWO, 4 is TYPE_MIDDLE_Five, and any later position is NORMAL_VIEW.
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
        }
        return NORMAL_VIEW;
    }

    /**
     * These holder classes only wrap a supplied view; their class lets onBindViewHolder tell the
     * types apart with instanceof.
     */
    class HeaderVh extends RecyclerView.ViewHolder {
        public HeaderVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleOneVh extends RecyclerView.ViewHolder {
        public MiddleOneVh(View view) {
            super(view);
        }
    }

    class MiddleThreeVh extends RecyclerView.ViewHolder {
        public MiddleThreeVh(View view) {
            super(view);
        }
    }

    class MiddleTwoVh extends RecyclerView.ViewHolder {
        public MiddleTwoVh(View view) {
            super(view);
        }
    }

    class MiddleFourVh extends RecyclerView.ViewHolder {
        public MiddleFourVh(View view) {
            super(view);
        }
    }

    class MiddleFiveVh extends RecyclerView.ViewHolder {
        public MiddleFiveVh(View view) {
            super(view);
        }
    }


    /**
     * Holder for the blank fallback row that is created when no supplied view matches the
     * requested type.
     */
    class MyVh extends RecyclerView.ViewHolder {
        public MyVh(View itemView) {
            super(itemView);

        }
    }

    interface OnClickListener {
        void onItemClick(View view, int position);
    }
}
