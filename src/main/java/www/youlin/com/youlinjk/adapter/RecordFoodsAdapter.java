/*
 * Shows a day's recorded foods in a RecyclerView list, each row with a name, a grade badge and a
 * weight in grams, and reports taps back to the hosting fragment. The fragment passed to the
 * constructor is cast to ChangeChocie and gets every callback. Rows are folded or unfolded by
 * "isok" and "isToday" flags read only from the first list item, so the fragment changes that
 * item's flags and rebinds the list to switch modes. While folded, rows past index 2 collapse to
 * nothing and row 2 carries a "see more" link. While unfolded with more than three items, the last
 * row carries a "pack up" link.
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
import www.youlin.com.youlinjk.bean.RecordBean;

public class RecordFoodsAdapter extends RecyclerView.Adapter<RecordFoodsAdapter.MyViewHolder> {

    private Context context;
    private List<RecordBean.YlFoodListBean> mData;
    /**
     * The host fragment cast to this interface in the constructor; every click handler calls it
     * directly.
     */
    private ChangeChocie chocieClickListener;

    /**
     * Three row events: the "see more" link, the "pack up" link, and a tap on the row body, which
     * also passes the row's food id, custom flag, unit name, plan item id and raw weight string.
     */
    public interface ChangeChocie {
        void onChangeChocie(View v, int pos);

        void onChangeChocieAnother(View v, int pos);

        void onChangeChocieClick(View v, int pos, String foodid,int isCostom,String unitName,String foodplanitemId,String foodWeight);
    }


    /**
     * The fragment must implement ChangeChocie, or the cast throws ClassCastException as soon as
     * the adapter is built.
     */
    public RecordFoodsAdapter(Context context, List<RecordBean.YlFoodListBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        this.chocieClickListener = (ChangeChocie) fragment;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private  TextView tvFoodName;
        private  TextView tvGrade;
        private  TextView tvWeight,tvGradeTwo;
        private TextView tvSeeMore;
        private View vBottom;
        private FrameLayout flAll;
        private  TextView tvPackUp;
        private ImageView ivRight;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFoodName=(TextView)itemView.findViewById(R.id.tv_food_name);
            tvGrade=(TextView)itemView.findViewById(R.id.tv_grade);
            tvWeight=(TextView)itemView.findViewById(R.id.tv_weight);
            tvSeeMore=(TextView)itemView.findViewById(R.id.tv_see_more);
            vBottom = (View)itemView.findViewById(R.id.v_bottom);
            flAll=(FrameLayout)itemView.findViewById(R.id.fl_all);
            tvPackUp=(TextView)itemView.findViewById(R.id.tv_pack_up);
            ivRight=(ImageView)itemView.findViewById(R.id.iv_right);
            tvGradeTwo=(TextView) itemView.findViewById(R.id.tv_grade_two);
        }
    }

    @NonNull
    @Override
    public RecordFoodsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecordFoodsAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foods_record, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvFoodName.setText(mData.get(i).getFoodName());
        // A non-custom food shows its grade in tvGrade alone. A custom food turns tvGrade into the
        // fixed exclusive badge and shows the grade in tvGradeTwo instead.
        if (mData.get(i).getIsCustom()==0){
            myViewHolder.tvGradeTwo.setVisibility(View.GONE);
            toShow(mData.get(i).getGradeId(),myViewHolder.tvGrade);
        }else {
            myViewHolder.tvGrade.setText("专属");
            myViewHolder.tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_exclusive));
            myViewHolder.tvGrade.setBackgroundResource(R.drawable.corner_stroke_exclusive);
            myViewHolder.tvGradeTwo.setVisibility(View.VISIBLE);
            toShow(mData.get(i).getGradeId(),myViewHolder.tvGradeTwo);
        }
        // The raw weight string has trailing zeros trimmed before "g" is added, so "150.0" is
        // shown as "150g".
        myViewHolder.tvWeight.setText(subZeroAndDot(mData.get(i).getFoodWeight())+"g");
        // The arrow is hidden for every row when the first item's isToday is "no", whichever row
        // is being bound.
        if (mData.get(0).getIsToday().equals("no")){
            myViewHolder.ivRight.setVisibility(View.GONE);
        }else {
            myViewHolder.ivRight.setVisibility(View.VISIBLE);
        }
        // This divider setting is overwritten by every branch of the fold logic below, so the
        // final divider state comes from those branches.
        if (i==mData.size()-1){
            myViewHolder.vBottom.setVisibility(View.GONE);
        }else {
            myViewHolder.vBottom.setVisibility(View.VISIBLE);
        }


        // Folded mode is decided by the first item's isok flag. For a list of 5 items, rows 0 and
        // 1 show normally, row 2 shows with "see more", and rows 3 and 4 have their content and
        // divider set to GONE.
        if (mData.get(0).getIsok().equals("no")) {//未打开
            if (i < 2) {
                myViewHolder.tvPackUp.setVisibility(View.GONE);
                myViewHolder.flAll.setVisibility(View.VISIBLE);
                myViewHolder.tvSeeMore.setVisibility(View.GONE);
                myViewHolder.vBottom.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                myViewHolder.tvPackUp.setVisibility(View.GONE);
                myViewHolder.flAll.setVisibility(View.VISIBLE);
                myViewHolder.vBottom.setVisibility(View.VISIBLE);
                myViewHolder.tvSeeMore.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvPackUp.setVisibility(View.GONE);
                myViewHolder.flAll.setVisibility(View.GONE);
                myViewHolder.tvSeeMore.setVisibility(View.GONE);
                myViewHolder.vBottom.setVisibility(View.GONE);
            }
        } else {//打开了
//0<data.size()<=3   不需要收起和查看更多

            if (mData.size() <= 3) {
                myViewHolder.tvPackUp.setVisibility(View.GONE);
                myViewHolder.flAll.setVisibility(View.VISIBLE);
                myViewHolder.tvSeeMore.setVisibility(View.GONE);
                myViewHolder.vBottom.setVisibility(View.VISIBLE);
            } else {
                // Only the last row gets "pack up". With 6 items unfolded, rows 0 to 4 show
                // plainly and row 5 shows the link.
                if (i==mData.size()-1){//打开后，最后一条显示收起
                    myViewHolder.flAll.setVisibility(View.VISIBLE);
                    myViewHolder.tvSeeMore.setVisibility(View.GONE);
                    myViewHolder.tvPackUp.setVisibility(View.VISIBLE);
                    myViewHolder.vBottom.setVisibility(View.VISIBLE);
                }else {
                    myViewHolder.flAll.setVisibility(View.VISIBLE);
                    myViewHolder.tvSeeMore.setVisibility(View.GONE);
                    myViewHolder.tvPackUp.setVisibility(View.GONE);
                    myViewHolder.vBottom.setVisibility(View.VISIBLE);
                }



            }


        }
        // Each listener captures the position from this bind. A row shifted by an insert or
        // removal without a rebind reports its old index.
        myViewHolder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chocieClickListener.onChangeChocie(view, i);
            }
        });

        myViewHolder.tvPackUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chocieClickListener.onChangeChocieAnother(view, i);
            }
        });
        myViewHolder.flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item again at click time using the captured index, so it sends that
                // entry's values as they stand when tapped.
                chocieClickListener.onChangeChocieClick(view, i,mData.get(i).getFoodId(),mData.get(i).getIsCustom(),mData.get(i).getUnitName(),mData.get(i).getFoodplanitemId(),mData.get(i).getFoodWeight());
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Grades 1 to 5 map to a label, a text colour and a matching bordered background. Any other id
     * changes nothing, so the TextView keeps whatever it showed before, including text from a
     * recycled row.
     */
    private void toShow(int gradeId,TextView tvGrade){
        if (gradeId==1) {
            tvGrade.setText("健康");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_green));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_green);
        } else if (gradeId==2) {
            tvGrade.setText("常规");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.w_blue));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_blue);
        } else if (gradeId==3) {
            tvGrade.setText("慎食");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_yellow));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_yellow);
        } else if (gradeId==5) {
            tvGrade.setText("不适宜");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_orange));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
        } else if (gradeId==4) {
            tvGrade.setText("禁食");
            tvGrade.setTextColor(ContextCompat.getColor(context,R.color.line_red));
            tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
        }

    }
    /**
     * Trims only when a dot appears after the first character: "12.50" becomes "12.5", and "12.00"
     * becomes "12." and then "12". "100" and ".5" are returned unchanged. A null argument throws
     * NullPointerException.
     */
    public String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
