/*
 * Lists food-basket entries as rows with a name, a weight with a unit suffix and a coloured state
 * icon chosen by grade. The weight text passes through subZeroAndDot so that trailing zeros of the
 * decimal form are dropped before "g" or "ml" is appended.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;

public class HistoryDetailsFoodsAdapter extends RecyclerView.Adapter<HistoryDetailsFoodsAdapter.MyViewHolder> {
    private Context context;
    private List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> mData;

    public HistoryDetailsFoodsAdapter(Context context, List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public HistoryDetailsFoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryDetailsFoodsAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_details_foods, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryDetailsFoodsAdapter.MyViewHolder holder, int position) {
        holder.tvFoodName.setText(mData.get(position).getFoodBaseName());
        // Builds the weight text. For example, weight 150.0 with unit 1 becomes "150.0", then
        // "150", then "150g". Weight 2.5 with any other unit becomes "2.5ml".
        StringBuffer sb = new StringBuffer();
        sb.append(subZeroAndDot(String.valueOf(mData.get(position).getFoodBaseWeight())));
        if (mData.get(position).getFoodBaseUnit() == 1) {
            sb.append("g");
        } else {
            sb.append("ml");
        }
        holder.tvWeight.setText(sb.toString());
        // Grades 1 to 5 select the green, blue, yellow, red and purple icons. Any other grade sets
        // no image, so a recycled row keeps the icon from its earlier bind.
        if (mData.get(position).getFoodBaseGrade() == 1) {
            holder.ivFoodState.setImageResource(R.mipmap.iv_food_green_no);
        } else if (mData.get(position).getFoodBaseGrade() == 2) {
            holder.ivFoodState.setImageResource(R.mipmap.iv_food_blue_no);
        } else if (mData.get(position).getFoodBaseGrade() == 3) {
            holder.ivFoodState.setImageResource(R.mipmap.iv_food_yellow_no);
        } else if (mData.get(position).getFoodBaseGrade() == 4) {
            holder.ivFoodState.setImageResource(R.mipmap.iv_food_red_no);
        } else if (mData.get(position).getFoodBaseGrade() == 5) {
            holder.ivFoodState.setImageResource(R.mipmap.iv_food_purple_no);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFoodState;
        private TextView tvFoodName;
        private TextView tvWeight;

        private MyViewHolder(View view) {
            super(view);
            ivFoodState = (ImageView) view.findViewById(R.id.iv_food_state);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            tvWeight = (TextView) view.findViewById(R.id.tv_weight);
        }
    }

    /**
     * Strips only when a dot appears after the first character. Trailing zeros are removed first,
     * then a trailing dot: "12.50" gives "12.5", and "3.0" gives "3." and then "3". "100" has no
     * dot and stays as it is. Although "0+?" is reluctant, the "$" anchor makes it consume every
     * trailing zero.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
