/*
 * Lists food categories, one row per AGetFoodBaseCountModelsBean, showing the name, the user's
 * count over the total count, and a circle marker driven by isSuccess. When the two counts are
 * equal the total is tinted blue. Tapping a row's background image reports its position, code and
 * name to the Fragment given to the constructor, which must implement CookingMethodClickListener.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodTypeBean;

public class FoodTypeAdapter extends RecyclerView.Adapter<FoodTypeAdapter.MyViewHolder> {

    private Context context;
    private List<FoodTypeBean.AGetFoodBaseCountModelsBean> mData; //数据源
    private CookingMethodClickListener cookingMethodClickListener;

    public FoodTypeAdapter(Context context, List<FoodTypeBean.AGetFoodBaseCountModelsBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // Throws ClassCastException here if the fragment does not implement
        // CookingMethodClickListener.
        cookingMethodClickListener = (CookingMethodClickListener) fragment;
    }

    //定义一个Item的点击监听接口，由传入的Fragment实现
    public interface CookingMethodClickListener {

        void onItemClickCookingMethod(View v, int postion, String code, String name);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_food_type, parent, false));

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvName.setText(mData.get(position).getName());

        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id; with the next line a row reads e.g. "3" and "/10".
        holder.tvNumber.setText(String.valueOf(mData.get(position).getUserFoodBaseCount()));
        holder.tvNumberAll.setText("/" + mData.get(position).getFoodBaseCount());
        // 两个数量相等时总数显示为蓝色
        if (mData.get(position).getUserFoodBaseCount() == mData.get(position).getFoodBaseCount()) {
            holder.tvNumberAll.setTextColor(ContextCompat.getColor(context, R.color.w_blue));
        } else {
            holder.tvNumberAll.setTextColor(ContextCompat.getColor(context, R.color.text));
        }
        // INVISIBLE rather than GONE keeps the circle's space, so rows line up whether or not it
        // shows.
        if (mData.get(position).isSuccess()) {
            holder.vCircle.setVisibility(View.VISIBLE);
        } else {
            holder.vCircle.setVisibility(View.INVISIBLE);
        }
        // The handler keeps this bind's position and reads code and name from mData only when
        // tapped.
        holder.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cookingMethodClickListener.onItemClickCookingMethod(view, position, mData.get(position).getCode(), mData.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvNumber;
        private TextView tvNumberAll;
        private View vCircle;
        private ImageView ivBackground;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            tvNumberAll = (TextView) itemView.findViewById(R.id.tv_number_all);
            vCircle = (View) itemView.findViewById(R.id.v_circle);
            ivBackground = (ImageView) itemView.findViewById(R.id.iv_background);
        }
    }
}
