/*
 * Binds one row per BaseNutritionBean, setting its name, a marker circle shown when isShow() is
 * true, and the values of its NutrientCommonBar. Each bar gets that entry's plan, pre, analysis
 * and old values plus a 220 dp size. The eat and modification flags are always read from the first
 * entry, so they apply to the whole list. Only position 0 passes true in the flag that follows the
 * size. showView is a separate helper that fills a given LinearLayout with a single
 * CustomHistogramNutrientCommon.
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
import www.youlin.com.youlinjk.bean.BaseNutritionBean;
import www.youlin.com.youlinjk.utils.NutrientCommonBar;
import www.youlin.com.youlinjk.utils.CustomHistogramNutrientCommon;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * Shows one row per nutrient, each with its name and a bar drawn by NutrientCommonBar.
 */
public class ProjectCommonAdapter extends RecyclerView.Adapter<ProjectCommonAdapter.MyViewHolder> {
    private Context context;
    private List<BaseNutritionBean> mData;

    public ProjectCommonAdapter(Context context, List<BaseNutritionBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nutrient_common, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are marked not recyclable, so RecyclerView keeps each bound row instead of
        // reusing a bar drawn for one nutrient to show another.
        holder.setIsRecyclable(false);
        holder.tvName.setText(mData.get(position).getName());
        if (mData.get(position).isShow()) {
            holder.vCircle.setVisibility(View.VISIBLE);
        } else {
            holder.vCircle.setVisibility(View.GONE);
        }

        // The two branches differ only in the boolean after the size. Reading mData.get(0) is safe
        // here because a bind only happens when the list is non-empty.
        if (position == 0) {
            holder.bar.setInit(context,
                    mData.get(position).getPlanValue(), mData.get(position).getPreValue(), mData.get(position).getAnalysisValue(),
                    mData.get(position).getPlanValueOld(), mData.get(position).getPreValueOld(),
                    DensityUtils.dp2px(context, 220), true,mData.get(0).isEat(),mData.get(0).isModification());
        } else {
            holder.bar.setInit(context,
                    mData.get(position).getPlanValue(), mData.get(position).getPreValue(), mData.get(position).getAnalysisValue(),
                    mData.get(position).getPlanValueOld(), mData.get(position).getPreValueOld(),
                    DensityUtils.dp2px(context, 220), false,mData.get(0).isEat(),mData.get(0).isModification());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private LinearLayout llHistogram;
        private View vCircle;
        private NutrientCommonBar bar;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llHistogram = (LinearLayout) itemView.findViewById(R.id.ll_histogram);
            vCircle = itemView.findViewById(R.id.v_circle);
            bar = (NutrientCommonBar) itemView.findViewById(R.id.nutrient_bar);
        }
    }

    /**
     * Clears the layout first so it ends up holding exactly one histogram. That histogram is as
     * wide as its content and a fixed 6 dp high.
     */
    public void showView(LinearLayout layout, double maxValue, double secondMaxValue, double value, double maxValueOld, double secondMaxValueOld,
                         double maxheight, boolean isFirst, boolean isEat, boolean isModification) {
        layout.removeAllViews();
        CustomHistogramNutrientCommon ch = new CustomHistogramNutrientCommon(context, maxValue, secondMaxValue, value, maxValueOld, secondMaxValueOld, maxheight, isFirst,isEat,isModification);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(context, 6f));
        ch.setLayoutParams(params);
        layout.addView(ch);
    }
}
