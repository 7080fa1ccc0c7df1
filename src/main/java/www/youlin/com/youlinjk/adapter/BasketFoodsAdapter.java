/*
 * Binds one meal's food-basket entries to swipeable rows that show name, weight with unit and a
 * grade icon. Row visibility is decided at each bind from the first entry's title and each entry's
 * meal type and data status; the list itself is never filtered. Taps on the content area or the
 * delete area are passed with the bound position to the hosting fragment, which must implement
 * RecyclerviewListener. Each row's SlidingButtonView reports to this adapter, which keeps the open
 * menu in mMenu and closes it when a different row is touched.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.SlidingButtonView;

/**
 * Description:
 * Used for:餐次的食材清单的adapter
 */
public class BasketFoodsAdapter extends RecyclerView.Adapter<BasketFoodsAdapter.MyViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    private Context context;
    private List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> mData;
    private RecyclerviewListener recyclerviewListener;

    public BasketFoodsAdapter(Context context, List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The fragment must implement RecyclerviewListener; otherwise this cast throws
        // ClassCastException while the adapter is being built.
        this.recyclerviewListener = (RecyclerviewListener) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_basket_food, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are not reused, so the visibility and swipe state set here stay with this
        // position instead of carrying over to another row.
        holder.setIsRecyclable(false);
        //每个列表只能删除自己对应起初餐次title的条目
        if (mData.get(0).getTitle() == 0) { //全部餐次
            // Status 2 hides both the row body and its bottom divider, but the entry still counts
            // in getItemCount.
            if (mData.get(position).getDataStatus() == 2) {//status 是2的，隐藏
                holder.sliding.setVisibility(View.GONE);
                holder.vBottom.setVisibility(View.GONE);

            } else {
                //其他状态都显示
                holder.sliding.setVisibility(View.VISIBLE);
                holder.vBottom.setVisibility(View.VISIBLE);

            }
        } else {
            // With a specific title, only entries of that meal type can show. For example, title 2
            // hides an entry with meal type 3 whatever its status.
            if (mData.get(position).getMealType() == mData.get(0).getTitle()) {//每个餐次的食物
                if (mData.get(position).getDataStatus() == 2) {//status 是2的，隐藏
                    holder.sliding.setVisibility(View.GONE);
                    holder.vBottom.setVisibility(View.GONE);
                } else {
                    //其他状态都显示
                    holder.sliding.setVisibility(View.VISIBLE);
                    holder.vBottom.setVisibility(View.VISIBLE);
                }
            } else {
                holder.sliding.setVisibility(View.GONE);
                holder.vBottom.setVisibility(View.GONE);
            }

        }
        //食材名称
        holder.tvFoodName.setText(mData.get(position).getFoodBaseName());

        //重量
        StringBuffer buffer = new StringBuffer();
        // A weight such as 150.0 becomes "150.0", is trimmed to "150" and, with unit 1, is shown
        // as "150g".
        buffer.append(subZeroAndDot(String.valueOf(mData.get(position).getFoodBaseWeight())));
        // Unit 1 means grams; every other unit value is shown as millilitres.
        if (mData.get(position).getFoodBaseUnit() == 1) {
            buffer.append("g");
        } else {
            buffer.append("ml");
        }
        holder.tvWeight.setText(buffer.toString());
        //食物等级展示(1是绿灯2是蓝灯3黄4红5紫)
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

        //每个item都带侧滑，内容区宽度设为屏幕宽度
        holder.llThree.setVisibility(View.VISIBLE);
        float density = context.getResources().getDisplayMetrics().density;

        // The content area is sized to the full screen width, so it fills the row and llThree sits
        // beside it, out of view until the swipe.
        holder.layout_content.getLayoutParams().width = (DensityUtils.getScreenWidth(context));

        //删除事件
        holder.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; removing the entry from mData and
                // calling removeData is left to the fragment.
                recyclerviewListener.deleteFood(v, position);
            }
        });

        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads every editable field of the tapped entry from mData at click time and
                // hands them to the fragment.
                recyclerviewListener.changeFood(v, position, mData.get(position).getFoodBaseWeight(), mData.get(position).getFoodBaseGrade(), mData.get(position).getFoodBaseName(), mData.get(position).getFoodBaseUnit(),
                mData.get(position).getMealType(), mData.get(position).getFoodBaseTaste(), mData.get(position).getFoodBaseCookType(), mData.get(position).getFoodBaseId());

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //去掉末尾多余的0和小数点
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private SlidingButtonView sliding;
        private LinearLayout llThree;
        private TextView tvDelete;
        private ViewGroup layout_content;
        private ImageView ivFoodState;//状态
        private TextView tvFoodName;//名称
        private TextView tvWeight;//重量
        private View vBottom;

        private MyViewHolder(View view) {
            super(view);
            sliding = (SlidingButtonView) view.findViewById(R.id.sliding);
            // Every row's sliding view reports open and touch events back to this adapter, which
            // is how mMenu is kept current.
            sliding.setSlidingButtonListener(BasketFoodsAdapter.this);
            llThree = (LinearLayout) view.findViewById(R.id.ll_three);
            layout_content = (ViewGroup) view.findViewById(R.id.layout_content);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            ivFoodState = (ImageView) view.findViewById(R.id.iv_food_state);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            vBottom = (View) view.findViewById(R.id.v_bottom);
            tvWeight = (TextView) view.findViewById(R.id.tv_weight);
        }
    }

    private SlidingButtonView mMenu = null;

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // If a row is touched while a different row's menu is open, that menu closes; touching the
        // open row itself leaves it open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {

                closeMenu();
            }
        }
    }

    /**
     * 删除条目
     *
     * @param position
     */
    public void removeData(int position) {
        // Only notifies the RecyclerView. The caller must already have removed the entry from the
        // shared list so that the item count matches.
        notifyItemRemoved(position);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            // Clearing the reference makes menuIsOpen report false until another menu opens.
            mMenu = null;
        }
    }


    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /***
     * fragment实现的接口
     */

    public interface RecyclerviewListener {
        //删除
        public void deleteFood(View v, int position);

        /**
         * Receives the tapped entry's weight, grade, name, unit, meal type, taste, cook type and
         * id, so the fragment can edit the entry without looking it up.
         */
        public void changeFood(View v, int position, double FoodBaseWeight, int FoodBaseGrade, String FoodBaseName, int FoodBaseUnit,
                               int MealType, String FoodBaseTaste, String FoodBaseCookType, String FoodBaseId);
    }
}
