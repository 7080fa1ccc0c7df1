/*
 * Lists body-part risk assessments, one row per UserBodyPartsModelListBean, followed by one extra
 * row at index mData.size() that shows a caller-supplied view. Each data row shows the part name
 * with the suffix "风险评估", the suggestion text, and a freshly built CustomHistogramWarning whose
 * first size is 280dp scaled by the item's riskNutrient value. The extra row uses mHeaderView
 * despite its name, and if that view is not set before layout, the row falls back to an unbound
 * item_warning row. The middle-view setters and type codes are accepted, but getItemViewType only
 * ever yields the header and normal types.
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
import www.youlin.com.youlinjk.bean.UserBodyBean;
import www.youlin.com.youlinjk.utils.CustomHistogramWarning;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class WarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UserBodyBean.UserBodyModelBean.UserBodyPartsModelListBean> mData;

    /**
     * onCreateViewHolder matches all seven codes, but getItemViewType returns only HEADER_VIEW and
     * NORMAL_VIEW.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    /**
     * Despite its name, this view is placed after the data rows, at index mData.size().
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

    /**
     * The list is kept by reference, and both the row count and binding read it live.
     */
    public WarningAdapter(Context context, List<UserBodyBean.UserBodyModelBean.UserBodyPartsModelListBean> mData) {
        this.mData = mData;
        this.mContext = context;

    }


    @Override
    public int getItemViewType(int position) {
        // For example, with 3 items positions 0 to 2 are normal and position 3 is the trailing
        // row. With an empty list, the only row is the trailing one at position 0.
        if (position ==mData.size()) {
            return HEADER_VIEW;
        }
        return NORMAL_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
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
        // When mHeaderView is null, the trailing row also lands here. Binding skips it because its
        // type is HEADER_VIEW, so it shows the bare layout. The null parent also means the root's
        // layout_ attributes are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning, null, false);
        holder = new MyVh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position, and the instanceof checks keep a fallback MyVh
        // in the trailing slot from being treated as a data row.
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {

            }

        } else if (getItemViewType(position) == NORMAL_VIEW) {


            if (holder instanceof MyVh) {
                MyVh myVh = (MyVh) holder;
                // Indexing mData by the adapter position works because the extra row comes after
                // the data rows, not before them.
                myVh.tvName.setText(mData.get(position).getBodyPartsName() + "风险评估");
                myVh.tvText.setText(mData.get(position).getSuggestTips());
                // The bar's first size is 280dp in pixels times this value. For example, if dp2px
                // returns 560 for 280dp, a risk of 0.5 passes x = 280.0 and y = 560.
                double riskNutrient = mData.get(position).getRiskNutrient();
                // A recycled row still holds the previous item's histogram, so the old one is
                // cleared first. Without this, bars would pile up in the row.
                myVh.llRank.removeAllViews();
                showView(myVh.llRank,DensityUtils.dp2px(mContext,280)*riskNutrient,DensityUtils.dp2px(mContext,280));
            }
        }
    }


    /**
     * Subtracts an assumed count of rows before the given layout position: 1 below 5, 2 from 6 to
     * 9, and 3 otherwise. For example, 2 gives 1, 8 gives 6 and 11 gives 8, while 5 falls into the
     * last branch and gives 2.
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
        // The extra 1 is the trailing row after all data rows.
        return mData.size()+1;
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

    /**
     * Holds the histogram container and the two text fields of item_warning, looked up once per
     * holder.
     */
    class MyVh extends RecyclerView.ViewHolder {
        private LinearLayout llRank;
        private TextView tvName;
        private TextView tvText;

        public MyVh(View view) {
            super(view);
            llRank = (LinearLayout) view.findViewById(R.id.ll_rank);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvText = (TextView) view.findViewById(R.id.tv_text);

        }
    }

    interface OnClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds a new CustomHistogramWarning on each call with wrap-content width and a height of
     * 60dp, and appends it to the given layout. x and y go to its constructor unchanged.
     */
    public void showView(LinearLayout linearLayout,double x,double y){
        CustomHistogramWarning htv=new CustomHistogramWarning(mContext,x,y);
        htv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(mContext,60)));
        linearLayout.addView(htv);
    }
}
