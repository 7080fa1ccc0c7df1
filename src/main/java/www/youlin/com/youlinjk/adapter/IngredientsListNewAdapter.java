/*
 * Shows a list of food names from the bound food-base list and reports taps back to the fragment
 * given to the constructor. Each row's text colour and divider follow the item's isHave flag.
 * Tapping a name calls onItemChoiceFood with the row position, food id and narrow category id,
 * while click passes a bare position to onItemChoiceFoodOne.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;

public class IngredientsListNewAdapter extends RecyclerView.Adapter<IngredientsListNewAdapter.MyViewHolder> {
    private Context context;//上下文
    private List<FoodBaseInfoBeanNew.FoodBaseInfoBean.YlFoodBaseListBean> mData;

    // 声明一个接口类型变量
    private FoodsChocieClickListener foodsChocieClickListener;

    //单击条目接口回调方法
    public interface FoodsChocieClickListener {
        void onItemChoiceFood(View view, int poston, String foodId, String narrowCategoryId);

        void onItemChoiceFoodOne(int poston);
    }

    public IngredientsListNewAdapter(Context context, List<FoodBaseInfoBeanNew.FoodBaseInfoBean.YlFoodBaseListBean> baseInfoBeansList, Fragment fragment) {
        this.context = context;
        this.mData = baseInfoBeansList;
        // The cast throws ClassCastException at construction when the fragment does not implement
        // FoodsChocieClickListener.
        foodsChocieClickListener = (FoodsChocieClickListener) fragment;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ingredients_list, parent, false));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        holder.tvFoodName.setText(mData.get(i).getFoodBaseName());
        // Only the exact string "yes" shows the divider and the normal text colour; null or any
        // other value hides it and greys the text. Every branch sets both properties because a
        // recycled holder keeps the previous row's state.
        if (mData.get(i).getIsHave() != null) {
            if (mData.get(i).getIsHave().equals("yes")) {
                holder.vLine.setVisibility(View.VISIBLE);
                holder.tvFoodName.setTextColor(ContextCompat.getColor(context, R.color.text));
            }else {
                holder.vLine.setVisibility(View.GONE);
                holder.tvFoodName.setTextColor(ContextCompat.getColor(context, R.color.text_gary));
            }
        }else {
            holder.vLine.setVisibility(View.GONE);
            holder.tvFoodName.setTextColor(ContextCompat.getColor(context, R.color.text_gary));
        }

        holder.tvFoodName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position captured when this row was last bound, and the ids are read
                // from mData at tap time.
                foodsChocieClickListener.onItemChoiceFood(view, i, mData.get(i).getFoodBaseId(), mData.get(i).getNarrowCategoryId());
            }
        });
    }

    /**
     * Lets outside code fire the single-position callback without a view or ids.
     */
    public void click(int i) {
        foodsChocieClickListener.onItemChoiceFoodOne(i);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * 用来对Textview中的数据中的 .0进行去掉
     *
     * @param s
     * @return
     */
    public String subZeroAndDot(String s) {
        // Strips trailing zeros after a decimal point, then a dangling point: "12.50" becomes
        // "12.5" and "3.0" becomes "3". It only runs when a dot sits past index 0, so "120" keeps
        // its zeros and ".50" comes back unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;


    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private View vLine;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvFoodName = itemView.findViewById(R.id.tv_food_name);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
