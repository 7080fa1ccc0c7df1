/*
 * Draws a header row, then one horizontal bar row per DemoBean, then one trailing extra row.
 * Callers set the header and middle views through the setters before the list binds.
 * getItemViewType turns each position into header, data or middle, onCreateViewHolder picks the
 * holder for that type, and onBindViewHolder fills only data rows. Each bar's length is the item's
 * code value times 206dp, drawn by a CustomHistogramWeek that replaces whatever bar the row held
 * before.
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
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.utils.CustomHistogramWeek;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class RecordLastWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private View mHeaderView;
    /**
     * These views are used directly as item views by onCreateViewHolder, not inflated. A type
     * whose view was never set falls back to an inflated data row.
     */
    private View mMiddleView, mMiddleView2, mMiddleView3, mMiddleView4, mMiddleView5;


    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    private List<DemoBean> mData;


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

    public RecordLastWeekAdapter(Context context, List<DemoBean> data) {
        this.mContext = context;
        mData = data;
    }

    /**
     * Position 0 is the header and position size+1 is the trailing middle row. Everything in
     * between is data at index position-1. With 7 items, positions 1 to 7 map to items 0 to 6, and
     * position 8 is the middle row.
     */
    @Override
    public int getItemViewType(int position) {
        int ret = NORMAL_VIEW;
        if (position == 0) {
            ret = HEADER_VIEW;
        } else if (position == mData.size() + 1) {
            ret = TYPE_MIDDLE;
        } else {
            ret = NORMAL_VIEW;
        }
       return ret;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // If the header or middle view is null, that position gets an inflated data row.
        // onBindViewHolder only fills NORMAL_VIEW positions, so that row stays unfilled.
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
            // Inflating with a null parent means layout params on the item layout's root are not
            // applied.
            return new MyVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_last_week, null, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The header view comes fully built from the caller, so there is nothing to bind here.
        if (getItemViewType(i) == HEADER_VIEW) {
            if (viewHolder instanceof HeaderVh) {

            }
        } else if (getItemViewType(i) == NORMAL_VIEW) {
            if (viewHolder instanceof MyVh) {
                ((MyVh) viewHolder).tvName.setText(mData.get(i - 1).getName());
                // The code string is read as a fraction of full length. Text that is not a number
                // makes parseDouble throw NumberFormatException during bind.
                double d1 = Double.parseDouble(mData.get(i - 1).getCode());
                // Bar length is the full 206dp width in pixels times the fraction. A code of "0.5"
                // on a device where 206dp is 618px gives 309px.
                double hight = ((DensityUtils.dp2px(mContext, 206)) * d1);
                showView(((MyVh) viewHolder).llHistogram, hight, DensityUtils.dp2px(mContext, 206));
            }
        }
    }
   /**
    * Removing the old children first keeps a recycled row from stacking a new bar beside an old
    * one. The bar is sized to its own width and is 6dp tall, and it receives both the length and
    * the full-scale value.
    */
   public void showView(LinearLayout parentView, double d1, double d2) {

        parentView.removeAllViews();
        CustomHistogramWeek logoView = new CustomHistogramWeek(mContext, d1, d2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(mContext, 6));

        logoView.setLayoutParams(layoutParams);
        parentView.addView(logoView);
    }


    /**
     * One header plus one middle row around the data, so an empty list still shows 2 rows.
     */
    @Override
    public int getItemCount() {
        // 第一条是头部，最后一条是中部，中部要算在其内
        return mData.size() + 2;
    }

    class MyVh extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llHistogram;
        public MyVh(View itemView) {
            super(itemView);
            tvName=(TextView)itemView.findViewById(R.id.tv_name);
            llHistogram=(LinearLayout)itemView.findViewById(R.id.ll_histogram);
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
