/*
 * Shows a list of eaten food entries as rows with a name, a text line, a grade badge and a
 * selection icon. The row background alternates gray and white, with rounded corners at the ends
 * of the list. Clicks on the icon or on the row go to the hosting fragment, which is cast to
 * ChocieClickListener in the constructor. The adapter never changes an entry's isChocie flag
 * itself; it only draws it and reports it in the callbacks. The callbacks carry the weight as
 * trimmed text from subZeroAndDot.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodPlanItemForFiveBean;

/**
 * 已吃的adapter
 */
public class HaveEatAdapter extends RecyclerView.Adapter<HaveEatAdapter.MyViewHolder> {
    /**
     * Kept by reference from the constructor; bind and getItemCount read this list directly, so
     * the caller must notify the adapter after changing it.
     */
    private List<FoodPlanItemForFiveBean.FoodInfosBean> mData;
    private Context context;
    private ChocieClickListener chocieClickListener;

    public HaveEatAdapter(Context context, List<FoodPlanItemForFiveBean.FoodInfosBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The fragment must implement ChocieClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        chocieClickListener = (ChocieClickListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent so the parent's layout params apply, but not attached,
        // because RecyclerView attaches rows itself.
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_have_eat_food, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvFoodName.setText(mData.get(position).getFoodName());
        myViewHolder.tvText.setText(mData.get(position).getFoodStarInfoModeListMsg());
        // Background rule: a single row is gray and rounded on all corners. Otherwise the last row
        // is rounded at the bottom and the first at the top, and rows between are flat. Colour
        // follows the 1-based index: odd is gray, even is white. For 3 items: position 0 is gray
        // top, 1 is white, 2 is gray bottom. For 4 items the last row (index 4) is white bottom.
        if (mData.size() <= 1) {
            myViewHolder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five);
        } else if (position + 1 == mData.size()) {
            if ((position + 1) % 2 != 0) {
                myViewHolder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_bottom);
            } else {
                myViewHolder.flAll.setBackgroundResource(R.drawable.corner_all_white_five_bottom);
            }
        } else if (position == 0) {
            myViewHolder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_top);
        } else if ((position + 1) % 2 != 0) {
            myViewHolder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.item_gray));
        } else {
            myViewHolder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.w_white));
        }
        // For custom entries the first badge shows the exclusive tag and the grade moves to the
        // second badge. Otherwise the second badge is set to GONE explicitly, because a recycled
        // holder may still have it visible.
        if (mData.get(position).getIsCustom() == 1) {
            myViewHolder.tvGrade.setText("专属");
            myViewHolder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_exclusive));
            myViewHolder.tvGrade.setBackgroundResource(R.drawable.corner_stroke_exclusive);
            myViewHolder.tvGradeTwo.setVisibility(View.VISIBLE);
            toShow(mData.get(position).getFoodGrade(), myViewHolder.tvGradeTwo);
        } else {
            myViewHolder.tvGradeTwo.setVisibility(View.GONE);
            toShow(mData.get(position).getFoodGrade(), myViewHolder.tvGrade);
        }
        // Both branches set the icon, so a reused holder never keeps the previous row's state.
        if (mData.get(position).isChocie()) {
            myViewHolder.ivChocie.setImageResource(R.mipmap.iv_chocie_yes);
        } else {
            myViewHolder.ivChocie.setImageResource(R.mipmap.iv_chocie_no);
        }
        // The listeners capture the position given at bind time, so they report the entry that was
        // in that slot when the row was last bound.
        myViewHolder.ivChocie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weight goes through String.valueOf and then subZeroAndDot. A value that
                // prints as 150.0 is passed as "150", and one that prints as 12.50 is passed as
                // "12.5".
                chocieClickListener.onItemClick(v, position, mData.get(position).getFoodId(),
                        subZeroAndDot(String.valueOf(mData.get(position).getFoodWeight())), "已吃菜", mData.get(position).isChocie());
            }
        });
        myViewHolder.flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chocieClickListener.onItemClickDetails(v, position, mData.get(position).getFoodId(), mData.get(position).getIsCustom(), mData.get(position).isChocie());
            }
        });
    }

    /**
     * Sets the badge's label, text colour and outline for grades 1 to 5. Any other value leaves
     * the badge's text and colours as they were from earlier binding.
     */
    private void toShow(int foodGrade, TextView tvGrade) {
        if (foodGrade == 1) {
            tvGrade.setText("健康");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_green));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_green);
        } else if (foodGrade == 2) {
            tvGrade.setText("常规");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.w_blue));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_blue);
        } else if (foodGrade == 3) {
            tvGrade.setText("慎食");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_yellow));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_yellow);
        } else if (foodGrade == 5) {
            tvGrade.setText("不适宜");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_orange));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
        } else if (foodGrade == 4) {
            tvGrade.setText("禁食");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_red));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private ImageView ivChocie;
        private TextView tvGrade;
        private TextView tvText;
        private FrameLayout flAll;
        private TextView tvGradeTwo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvFoodName = itemView.findViewById(R.id.tv_food_name);
            this.ivChocie = itemView.findViewById(R.id.iv_chocie);
            this.tvGrade = itemView.findViewById(R.id.tv_grade);
            this.tvText = itemView.findViewById(R.id.tv_text);
            this.flAll = itemView.findViewById(R.id.fl_all);
            this.tvGradeTwo = itemView.findViewById(R.id.tv_grade_two);
        }
    }

    /**
     * Implemented by the hosting fragment. onItemClick fires from the selection icon and
     * onItemClickDetails from the whole row.
     */
    public interface ChocieClickListener {
        void onItemClick(View view, int position, String foodId, String weight, String type, boolean chocie);

        void onItemClickDetails(View view, int position, String foodId, int isCustom, boolean chocie);
    }

    /**
     * The trimming runs only when a dot appears after the first character. Trailing zeros are
     * removed first, then a trailing dot. "12.500" becomes "12.5" and "3.0" becomes "3". Without
     * the dot check, "100" would become "1". ".5" stays unchanged because its dot is at index 0.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
