/*
 * Feeds a RecyclerView list that starts with one header row and follows it with one row per food
 * in mData, so adapter position p shows mData entry p - 1 and the item count is the list size plus
 * one. The name passed in picks one of two modes. "私房菜" shows an upload button and a second grade
 * badge; any other name shows the collection title instead. Every tap goes to the Fragment given
 * to the constructor, which must implement PrivateChildClickListener. The adapter itself never
 * changes mData.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.PrivateCollectBean;

public class PrivateHomeChildAdapter extends RecyclerView.Adapter<PrivateHomeChildAdapter.MyViewHolder> {
    private Context context;
    private List<PrivateCollectBean.FoodListBean> mData;
    /**
     * Mode key compared with "私房菜" on every bind. It is also passed back through onToSeeMore and
     * onChoicePrivteFood so the listener knows which list a tap came from.
     */
    private String name;
    /**
     * The constructor's cast throws ClassCastException when the fragment does not implement
     * PrivateChildClickListener, so the failure happens when the adapter is built rather than at
     * the first tap.
     */
    private PrivateChildClickListener chocieClickListener;

    public PrivateHomeChildAdapter(Context context, List<PrivateCollectBean.FoodListBean> mData, Fragment fragment, String name) {
        this.context = context;
        this.mData = mData;
        this.name = name;
        chocieClickListener = (PrivateChildClickListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_private_home_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Position 0 is the header. Only flHeader is shown, and the food row, empty placeholder
        // and more button are hidden so that nothing from a recycled food row shows through.
        if (position == 0) {
            holder.llNo.setVisibility(View.GONE);
            holder.flHeader.setVisibility(View.VISIBLE);
            holder.flAll.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.GONE);
            // In the "私房菜" mode the header also shows the upload button; in every other mode that
            // button is hidden.
            if (name.equals("私房菜")){
                holder.tvTitle.setText("我的私房菜");
                holder.tvUploadingFood.setVisibility(View.VISIBLE);
            }else{
                holder.tvTitle.setText("我的收藏");
                holder.tvUploadingFood.setVisibility(View.GONE);
            }
        } else {
            if (name.equals("私房菜")){
                holder.tvUploadingFood.setVisibility(View.VISIBLE);
                holder.tvGradeTwo.setVisibility(View.VISIBLE);
                holder.tvGrade.setText("专属");
                holder.tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_exclusive));
                holder.tvGrade.setBackgroundResource(R.drawable.corner_stroke_exclusive);
                // In this mode tvGrade is a fixed badge and the food's own grade goes to the
                // second badge. In the other mode the grade goes to tvGrade and the second badge
                // is hidden.
                toShow(mData.get(position-1).getGradeId(),holder.tvGradeTwo);
            }else{
                holder.tvUploadingFood.setVisibility(View.GONE);
                holder.tvGradeTwo.setVisibility(View.GONE);
                toShow(mData.get(position-1).getGradeId(),holder.tvGrade);
            }
            // An entry with a null food id is an empty placeholder: llNo is shown instead of the
            // food row.
            if (mData.get(position - 1).getFoodId()!=null){
                holder.llNo.setVisibility(View.GONE);
                if (mData.get(position - 1).isChocie()){
                    holder.ivChocie.setImageResource(R.mipmap.iv_chocie_yes);
                }else{
                    holder.ivChocie.setImageResource(R.mipmap.iv_chocie_no);
                }
                // Lists of fewer than five foods round the bottom corners of the last row and
                // never show the more button. Longer lists use flat rows and may show the more
                // button on the last row.
                if (mData.size() < 5) {
                    holder.flHeader.setVisibility(View.GONE);
                    holder.flAll.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                    holder.tvFoodName.setText(mData.get(position - 1).getFoodName());
                    holder.tvText.setText(mData.get(position - 1).getFoodStarInfoModeListMsg());
                    // This is true only for the last row, where position == mData.size(). Rows
                    // alternate by (position + 1) % 2: position 1 gives 2 % 2 == 0, so it is gray,
                    // and position 2 is white. With three foods, position 3 is last and 4 % 2 ==
                    // 0, so it gets the gray bottom-rounded drawable.
                    if (position + 1 == mData.size() + 1) {
                        if ((position + 1) % 2 == 0) {
                            holder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_bottom);
                        }else {
                            holder.flAll.setBackgroundResource(R.drawable.corner_all_white_five_bottom);
                        }
                    } else {
                        if ((position + 1) % 2 == 0) {
                            holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.item_gray));
                        }else{
                            holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.w_white));
                        }
                    }
                } else {
                    holder.flHeader.setVisibility(View.GONE);
                    holder.flAll.setVisibility(View.VISIBLE);
                    holder.tvFoodName.setText(mData.get(position - 1).getFoodName());
                    holder.tvText.setText(mData.get(position - 1).getFoodStarInfoModeListMsg());
                    if ((position + 1) % 2 == 0) {
                        holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.item_gray));
                    } else {
                        holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.w_white));
                    }
                    // The more button appears only on the last row, and only while the first
                    // entry's flag is false, so the flag on mData.get(0) controls the whole list.
                    if (position == mData.size()) {
                        if (mData.get(0).isFlage()) {
                            holder.tvMore.setVisibility(View.GONE);
                        } else {
                            holder.tvMore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tvMore.setVisibility(View.GONE);
                    }
                }
            }else{
                holder.llNo.setVisibility(View.VISIBLE);
                holder.flHeader.setVisibility(View.GONE);
                holder.flAll.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind, replacing the ones from an earlier position, and
        // each captures this bind's position. The upload and more taps pass the raw adapter
        // position, header included, while the row and choice taps pass position - 1, the mData
        // index.
        holder.tvUploadingFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chocieClickListener.onUpLoadingPrivate(v, position);
            }
        });

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chocieClickListener.onToSeeMore(v, position, name);
            }
        });
        holder.flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chocieClickListener.onPrivateItemClick(v, position - 1, mData.get(position - 1).getFoodId(), mData.get(position - 1).getIsCustom(), mData.get(position - 1).isChocie());
            }
        });
        holder.ivChocie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weight is turned into a string and trimmed by subZeroAndDot, so a weight
                // that prints as "3.0" reaches the listener as "3".
                chocieClickListener.onChoicePrivteFood(v, position - 1, mData.get(position - 1).isChocie(), name, mData.get(position - 1).getFoodId(),subZeroAndDot(String.valueOf(mData.get(position - 1).getFoodSingleWeight())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows the header alone.
        return mData.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private ImageView ivChocie;
        private TextView tvGrade;
        private TextView tvGradeTwo;
        private TextView tvText;
        private FrameLayout flAll;
        private FrameLayout flHeader;
        private TextView tvTitle;
        private TextView tvMore;
        private TextView tvUploadingFood;
        private LinearLayout llNo;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            ivChocie = (ImageView) view.findViewById(R.id.iv_chocie);
            tvGrade = (TextView) view.findViewById(R.id.tv_grade);
            tvGradeTwo = (TextView) view.findViewById(R.id.tv_grade_two);
            tvText = (TextView) view.findViewById(R.id.tv_text);
            flAll = (FrameLayout) view.findViewById(R.id.fl_all);
            flHeader = (FrameLayout) view.findViewById(R.id.fl_header);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            tvUploadingFood = (TextView) view.findViewById(R.id.tv_uploading_food);
            llNo = (LinearLayout) view.findViewById(R.id.ll_no);
        }
    }

    /**
     * Maps grade ids 1 to 5 to a label, a text color and a stroke background. Any other id leaves
     * the TextView's text and style as they were.
     */
    private void toShow(int gradeId,TextView tvGrade) {
        if (gradeId == 1) {
            tvGrade.setText("健康");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_green));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_green);
        } else if (gradeId == 2) {
            tvGrade.setText("常规");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.w_blue));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_blue);
        } else if (gradeId == 3) {
            tvGrade.setText("慎食");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_yellow));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_yellow);
        } else if (gradeId == 5) {
            tvGrade.setText("不适宜");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_orange));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
        } else if (gradeId == 4) {
            tvGrade.setText("禁食");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_red));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
        }
    }
    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public String subZeroAndDot(String s) {
        // Trailing zeros are stripped only when a dot appears after the first character, so whole
        // numbers like "100" keep their zeros. For example, "100.0" loses its last zero to become
        // "100.", then the trailing dot, giving "100"; "2.500" becomes "2.5".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Implemented by the hosting Fragment. Every click set up in this adapter ends in one of these
     * calls.
     */
    public interface PrivateChildClickListener {
        void onUpLoadingPrivate(View view, int pos);

        void onToSeeMore(View view, int pos, String name);

        void onPrivateItemClick(View view, int pos, String id, int isCostman, boolean choice);

        void onChoicePrivteFood(View view, int pos, boolean choice, String name, String id,String weight);

    }
}
