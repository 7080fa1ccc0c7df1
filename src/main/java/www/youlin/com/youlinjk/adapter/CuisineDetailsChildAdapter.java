/*
 * Lists a dish's ingredients with name and amount, shading every other row. The amount is built
 * from a string weight and a unit. A null weight, or the unit 适量, shows the unit alone; otherwise
 * the trimmed weight is followed by the unit.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodInfoAllBean;

/**
 * Description:
 * Used for:菜肴详情食材表的adapter
 */
public class CuisineDetailsChildAdapter extends RecyclerView.Adapter<CuisineDetailsChildAdapter.MyViewHolder> {
    private Context context;
    private List<FoodInfoAllBean.FoodInfoBean.FoodBaseListBean> mData;

    public CuisineDetailsChildAdapter(Context context, List<FoodInfoAllBean.FoodInfoBean.FoodBaseListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_food_ingredient, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvFoodName.setText(mData.get(position).getFoodBaseName());
        // A null weight shows only the unit text.
        if (mData.get(position).getFoodBaseWeight()!=null){
            // The unit is read with equals, so a null unit throws NullPointerException whenever a
            // weight is present.
            if (mData.get(position).getWeightUnit().equals("适量")){
                holder.tvFoodWeight.setText(mData.get(position).getWeightUnit());
            }else {
                StringBuffer buffer = new StringBuffer();
                // For weight "12.50" and unit "g", the row shows "12.5g".
                buffer.append(subZeroAndDot((mData.get(position).getFoodBaseWeight())));
                buffer.append(mData.get(position).getWeightUnit());
                holder.tvFoodWeight.setText(buffer.toString());
            }

        }else {
            holder.tvFoodWeight.setText(mData.get(position).getWeightUnit());
        }
        // Rows at even indexes (0, 2, 4 and so on) get item_background and odd ones get white, so
        // the first row is shaded.
        if ((position+1)%2!=0){
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context,R.color.item_background));
        }else {
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context,R.color.w_white));

        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName, tvFoodWeight;
        private FrameLayout flAll;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            tvFoodWeight = (TextView) view.findViewById(R.id.tv_food_weight);
            flAll = (FrameLayout) view.findViewById(R.id.fl_all);
        }
    }
    //去掉末尾多余的0和小数点
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
