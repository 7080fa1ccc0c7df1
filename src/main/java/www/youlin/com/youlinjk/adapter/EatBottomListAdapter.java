/*
 * Lists the foods already eaten in reverse list order, so the last entry of mData appears at the
 * top. Each row shows name, message, weight in grams and a grade tag, plus an extra exclusive tag
 * when the food is custom. Tapping the change area reports the entry's index in mData, not its
 * display position, together with its weight string. The hosting fragment receives this and must
 * implement EatBottomClickListener. Grade text and styling come from toShow.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.PreEatRealtimeListBean;

/**
 * Description:已经吃得列表
 * Used for:
 */
public class EatBottomListAdapter extends RecyclerView.Adapter<EatBottomListAdapter.MyViewHolder> {
    private Context context;
    private List<PreEatRealtimeListBean.FoodInfoListBean> mData;
    private EatBottomClickListener chocieClickListener;

    public EatBottomListAdapter(Context context, List<PreEatRealtimeListBean.FoodInfoListBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // Throws ClassCastException here if the fragment does not implement
        // EatBottomClickListener.
        this.chocieClickListener = (EatBottomClickListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_bottom_have_eat_food, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder,final int position) {
        // Display position is reversed against the data: with five entries, position 0 reads index
        // 4 and position 4 reads index 0.
        holder.tvFoodName.setText(mData.get(mData.size() - 1 - position).getFoodName());
        holder.tvText.setText(mData.get(mData.size() - 1 - position).getFoodStarInfoModeListMsg());
        // Shading follows display position, not data index: positions 1, 3 and so on are gray, and
        // 0, 2 and so on are white.
        if ((position+1)%2==0){
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context,R.color.item_gray));
        }else {
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context,R.color.w_white));
        }
        // For a custom food, the first tag always shows the exclusive style and the grade moves to
        // the second tag. Otherwise the second tag is hidden and the grade uses the first.
        if (mData.get(mData.size() - 1 - position).getIsCustom() == 1) {
            holder.tvGrade.setText("专属");
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_exclusive));
            holder.tvGrade.setBackgroundResource(R.drawable.corner_stroke_exclusive);

            holder.tvGradeTwo.setVisibility(View.VISIBLE);
            toShow(mData.get(mData.size() - 1 - position).getFoodGrade(), holder.tvGradeTwo);

        } else {
            holder.tvGradeTwo.setVisibility(View.GONE);

            toShow(mData.get(mData.size() - 1 - position).getFoodGrade(), holder.tvGrade);
        }
        // The weight is a string shown as is, with a literal g suffix and no trimming.
        holder.tvFoodNumber.setText(mData.get(mData.size() - 1 - position).getFoodWeightWang() + "g");
        holder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the data index, not the display position: with five entries, tapping
                // position 1 reports 3.
                chocieClickListener.onEatBottomItemClick(v, mData.size()-1 - position,mData.get(mData.size() - 1 - position).getFoodWeightWang());

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private TextView tvFoodNumber;
        private LinearLayout llChange;
        private TextView tvGrade;
        private TextView tvText;
        private TextView tvGradeTwo;
        private View vBottom;
        private FrameLayout flAll;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            tvGrade = (TextView) view.findViewById(R.id.tv_grade);
            tvText = (TextView) view.findViewById(R.id.tv_text);
            flAll= (FrameLayout) view.findViewById(R.id.fl_all);
            llChange = (LinearLayout) view.findViewById(R.id.ll_change);
            tvFoodNumber = (TextView) view.findViewById(R.id.tv_food_number);
            tvGradeTwo = (TextView) view.findViewById(R.id.tv_grade_two);
            vBottom = (View) view.findViewById(R.id.v_bottom);

        }

    }


    /**
     * 点击事件监听
     */
    public interface EatBottomClickListener {
        /**
         * position indexes mData directly, and weight is the entry's raw weight string.
         */
        void onEatBottomItemClick(View v, int position,String weight);
    }

    //食物等级展示(1健康2常规3慎食4禁食5不适宜)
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

        }else if (foodGrade == 5) {
            tvGrade.setText("不适宜");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_orange));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
        }else if (foodGrade == 4) {
            tvGrade.setText("禁食");
            tvGrade.setTextColor(ContextCompat.getColor(context, R.color.line_red));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
        }
    }
}
