/*
 * Binds nutrient entries to rows that show a name and a thin horizontal bar drawn by
 * CustomHistogramWeek. Each entry's percent scales the bar against the pixel width that
 * DensityUtils returns for 215 dp. The isChocie flag of the first entry controls the whole list.
 * When it is set, every row is visible; otherwise only positions 0 to 4 stay visible and later
 * rows are GONE.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.utils.CustomHistogramWeek;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class HistoryNutrientsAdapter extends RecyclerView.Adapter<HistoryNutrientsAdapter.MyViewHolder> {
    private Context context;
    private List<DemoBean> mData;

    public HistoryNutrientsAdapter(Context context, List<DemoBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public HistoryNutrientsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HistoryNutrientsAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_nutrients, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryNutrientsAdapter.MyViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
        // Read from entry 0 for every row, so one flag expands or collapses the entire list. For
        // example, with 8 entries and the flag false, positions 5 to 7 are hidden.
        // onBindViewHolder runs only when the list has items, so get(0) has an entry here.
        if (mData.get(0).isChocie()) {
            holder.flAll.setVisibility(View.VISIBLE);
        } else {
            if (position <= 4) {
                holder.flAll.setVisibility(View.VISIBLE);
            } else {
                holder.flAll.setVisibility(View.GONE);
            }
        }
        // The percent is taken as a fraction of the full bar. For example, 0.5 gives half of the
        // 215 dp pixel width, and that same width is passed as the maximum.
        double maxmin = mData.get(position).getPercent() * DensityUtils.dp2px(context, 215);

        showView(holder.llHistogram, maxmin, DensityUtils.dp2px(context, 215));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llHistogram;
        FrameLayout flAll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llHistogram = (LinearLayout) itemView.findViewById(R.id.ll_histogram);
            flAll = (FrameLayout) itemView.findViewById(R.id.fl_all);


        }
    }

    /**
     * Clears earlier children first so a recycled row never stacks a second bar. The new bar is
     * wrap_content wide and 6 dp tall.
     */
    public void showView(LinearLayout llHistogram, double maxmin, double maxU) {
        llHistogram.removeAllViews();
        CustomHistogramWeek histogramWeek = new CustomHistogramWeek(context, maxmin, maxU);
        histogramWeek.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 6)));
        llHistogram.addView(histogramWeek);
    }
}
