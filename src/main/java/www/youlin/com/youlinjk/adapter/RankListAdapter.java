/*
 * Renders a RecyclerView of nutrient rank entries, with one horizontal bar chart per row.
 * onCreateViewHolder inflates item_rank_list and keeps its ll_rank container. onBindViewHolder
 * empties that container and matches the entry's nutrient key against a fixed set of keys. On a
 * match, showView builds a CustomHistogramNew from the row position, two 100 dp sizes and a
 * Chinese label. The list passed to the constructor is held by reference and drives both the row
 * count and the binding.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.HealthReportBean;
import www.youlin.com.youlinjk.utils.CustomHistogramNew;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, and getItemCount reads its size on every call, so changes to this list
     * show up once the adapter is notified.
     */
    private List<HealthReportBean.UserNutrientRankModelBean.NutrientRankListBean> mData;
    private OnClickListener onClickListener;

    public RankListAdapter(Context context, List<HealthReportBean.UserNutrientRankModelBean.NutrientRankListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RankListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RankListAdapter.MyViewHolder holder, final int position) {
        // Holders are recycled, so the container is cleared first; without this, a reused row
        // would stack its old histogram next to the new one.
        holder.llRank.removeAllViews();
        // Keys are compared exactly and case-sensitively. A key outside this chain leaves the row
        // empty, and a null key throws NullPointerException at this call.
        if (mData.get(position).getNutrientName().equals("userCho")) {
            // Every branch passes the same two sizes, 100 dp converted to pixels for the current
            // screen density, and differs only in the label it shows.
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "碳水化合物");
        } else if (mData.get(position).getNutrientName().equals("userVita")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素A");
        } else if (mData.get(position).getNutrientName().equals("userVitb1")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素B1");
        } else if (mData.get(position).getNutrientName().equals("userVitb2")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素B2");
        } else if (mData.get(position).getNutrientName().equals("userVitb6")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素B6");
        } else if (mData.get(position).getNutrientName().equals("userVitb12")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素B12");
        } else if (mData.get(position).getNutrientName().equals("userVitc")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素C");
        } else if (mData.get(position).getNutrientName().equals("userVitd")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素D");
        } else if (mData.get(position).getNutrientName().equals("userVite")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "维生素E");
        } else if (mData.get(position).getNutrientName().equals("userFolate")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "叶酸");
        } else if (mData.get(position).getNutrientName().equals("userNiacin")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "烟酸");
        } else if (mData.get(position).getNutrientName().equals("userCa")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "钙");
        } else if (mData.get(position).getNutrientName().equals("userMg")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "镁");
        } else if (mData.get(position).getNutrientName().equals("userZn")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "锌");
        } else if (mData.get(position).getNutrientName().equals("userFe")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "铁");
        } else if (mData.get(position).getNutrientName().equals("userProtein")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "蛋白质");
        } else if (mData.get(position).getNutrientName().equals("userFat")) {
            showView(position, holder.llRank, DensityUtils.dp2px(context, 100.0F), DensityUtils.dp2px(context, 100.0F), "脂肪");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //动态添加柱状图控件
    public void showView(double position, LinearLayout layout, double x, double y, String name) {
        CustomHistogramNew chn = new CustomHistogramNew(context, position, x, y, name);
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DensityUtils.dp2px(context, 18.0F));
        chn.setLayoutParams(linearParam);
        layout.addView(chn);
    }

    /**
     * 删除小数点后多余的0
     * 字符串末尾如果是"."也干掉
     */
    public String subZeroAndDot(String s) {
        // The check indexOf > 0 needs a dot that is not the first character. Whole numbers such as
        // "100" therefore keep their zeros, and ".50" is returned unchanged. Example: "1.500"
        // loses "00" to give "1.5", and "2.0" becomes "2." and then "2". A null s throws
        // NullPointerException.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRank;

        private MyViewHolder(View view) {
            super(view);
            // ll_rank is the container that onBindViewHolder clears and refills on every bind.
            llRank = (LinearLayout) view.findViewById(R.id.ll_rank);
        }
    }

    /**
     * Declares separate top and bottom item callbacks, each receiving the clicked view and the row
     * position.
     */
    public interface OnClickListener {
        void onItemClickTop(View view, int position);

        void onItemClickBottom(View view, int position);
    }
}
