/*
 * Binds one row per BaseNutritionBean, with its name, a NutrientLittleBar and a divider line that
 * is hidden on the last row only. Each bar gets that entry's plan, pre, analysis and old values
 * and a 220 dp size. The eat, modification and move flags are always read from the first entry, so
 * they apply to the whole list. showView is a separate helper that puts a 64 dp high
 * CustomHistogramNutrientLittle into a FrameLayout.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.BaseNutritionBean;
import www.youlin.com.youlinjk.utils.NutrientLittleBar;
import www.youlin.com.youlinjk.utils.CustomHistogramNutrientLittle;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * Shows one nutrient per row with its name and a bar drawn by NutrientLittleBar. Rows are divided
 * by a line.
 */
public class ProjectNutrientLittleAdapter extends RecyclerView.Adapter<ProjectNutrientLittleAdapter.MyViewHolder> {
    private Context context;
    private List<BaseNutritionBean> mData;
    private OnClickListener onClickListener;

    public ProjectNutrientLittleAdapter(Context context, List<BaseNutritionBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nutrient_little, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With a single entry, position 0 is also the last, so no divider is drawn at all.
        if (position == mData.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(mData.get(position).getName());
        // Only position 0 passes true after the size. An empty list produces no binds, so
        // mData.get(0) is always present here.
        if (position == 0) {
            holder.bar.setInit(context,
                    mData.get(position).getPlanValue(), mData.get(position).getPreValue(), mData.get(position).getAnalysisValue(),
                    mData.get(position).getPlanValueOld(), mData.get(position).getPreValueOld(),
                    DensityUtils.dp2px(context, 220), true, mData.get(0).isEat(), mData.get(0).isModification(), mData.get(0).isMove());
        } else {
            holder.bar.setInit(context,
                    mData.get(position).getPlanValue(), mData.get(position).getPreValue(), mData.get(position).getAnalysisValue(),
                    mData.get(position).getPlanValueOld(), mData.get(position).getPreValueOld(),
                    DensityUtils.dp2px(context, 220), false, mData.get(0).isEat(), mData.get(0).isModification(), mData.get(0).isMove());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private FrameLayout llHistogram;
        private View vLine;
        private NutrientLittleBar bar;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llHistogram = (FrameLayout) itemView.findViewById(R.id.ll_histogram);
            vLine = itemView.findViewById(R.id.v_line);
            bar = (NutrientLittleBar) itemView.findViewById(R.id.nutrient_bar);
        }
    }

    /**
     * Unlike the common adapter's helper, this one adds the new view before removing the oldest. A
     * layout that held one histogram ends with only the new one, but a layout with two or more
     * children loses just one child per call.
     */
    public void showView(FrameLayout layout, double maxValue, double secondMaxValue, double value,
                         double maxValueOld, double secondMaxValueOld,
                         double maxheight, boolean isFirst,boolean isEat,boolean isModification,boolean isMove) {
        CustomHistogramNutrientLittle ch = new CustomHistogramNutrientLittle(context,
                maxValue, secondMaxValue, value, maxValueOld, secondMaxValueOld, maxheight, isFirst, isEat, isModification,isMove);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(context, 64f));
        ch.setLayoutParams(params);
        layout.addView(ch);
        // keep only the newly added histogram
        if (layout.getChildCount() > 1) {
            layout.removeViewAt(0);
        }
    }

    public interface OnClickListener {
        void onItemClickTop(View view, int pos);

        void onItemClickBottom(View view, int pos);
    }
}
