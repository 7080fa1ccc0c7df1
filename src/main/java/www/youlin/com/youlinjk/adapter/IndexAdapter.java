/*
 * Shows a header followed by one row per measurement result. The row at adapter position p shows
 * mData entry p-1: its name and a CustomHistogram bar built from its actual and result values
 * against a 178 dp scale. Only the final row shows the vBottom view. setHeaderView must run before
 * the first layout. Otherwise position 0 gets an item_index row, which stays unfilled because
 * onBindViewHolder still sees HEADER_VIEW there and finds no HeaderVh.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.MearsureResultBean;
import www.youlin.com.youlinjk.utils.CustomHistogram;
import www.youlin.com.youlinjk.utils.DensityUtils;

//带头部的列表
public class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //正常布局
    private static final int NORMAL_VIEW = 1;
    //头部布局
    private static final int HEADER_VIEW = 0;
    private Context mContext;
    //头部的View
    private View mHeaderView;
    private List<MearsureResultBean> mData;


    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public IndexAdapter(Context context, List<MearsureResultBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        }
        //此处父布局传null
        return new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
                return;
            }
        } else if (getItemViewType(position) == NORMAL_VIEW) {
            if (holder instanceof MyVh) {
                MyVh myVh = (MyVh) holder;
                // Subtracts one because the header takes position 0. With 3 results, positions 1,
                // 2 and 3 show entries 0, 1 and 2.
                myVh.tvName.setText(mData.get(position - 1).getName());
                showView(myVh.llHistogram, mData.get(position - 1).getActual(), mData.get(position - 1).getResult(), DensityUtils.dp2px(mContext, 178));
                // True only for the final row: with 3 results, position 3. The explicit GONE
                // branch resets recycled rows that were once last.
                if (position == mData.size()) {
                    myVh.vBottom.setVisibility(View.VISIBLE);
                } else {
                    myVh.vBottom.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Removes any earlier bar so a recycled row holds exactly one. It then adds a new histogram,
     * wrap_content wide and 6 dp tall.
     */
    public void showView(LinearLayout llHistogram, double actual, double result, double maxU) {
        llHistogram.removeAllViews();
        CustomHistogram histogram = new CustomHistogram(mContext, actual, result, maxU);
        histogram.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(mContext, 6)));
        llHistogram.addView(histogram);
    }

    /**
     * Subtracts 1 below 5, 2 from 6 to 9, and 3 otherwise. For example, 2 gives 1, 7 gives 5 and
     * 10 gives 7. Position 5 falls into the last branch and gives 2.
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
        // One header plus every result, so an empty list still shows the header row.
        return 1 + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a data row.
        if (position == 0) {
            return HEADER_VIEW;
        }
        return NORMAL_VIEW;
    }

    class HeaderVh extends RecyclerView.ViewHolder {
        public HeaderVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the name text, the bar container and the bottom view so binding avoids repeated
     * lookups.
     */
    class MyVh extends RecyclerView.ViewHolder {
        private LinearLayout llHistogram;
        private TextView tvName;
        private View vBottom;

        public MyVh(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            vBottom = itemView.findViewById(R.id.v_bottom);
            llHistogram = (LinearLayout) itemView.findViewById(R.id.ll_histogram);
        }
    }

}
