/*
 * Shows a list of food entries in reverse order, one row each with name, weight plus unit, and a
 * text line. Row backgrounds alternate and round off at the first and last rows. Taps on a row's
 * change area go to the fragment given to the constructor, which is cast to ChangeWeight there.
 * That fragment must implement ChangeWeight, or construction fails with a ClassCastException.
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
import www.youlin.com.youlinjk.bean.MyFoodBaseBean;

public class AddFoodResultAdapter extends RecyclerView.Adapter<AddFoodResultAdapter.MyViewHolder> {
    private List<MyFoodBaseBean> mData;
    private Context context;
    private ChangeWeight chocieClickListener;

    public AddFoodResultAdapter(Context context, List<MyFoodBaseBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The cast happens once, here, so a fragment that does not implement ChangeWeight fails at
        // construction rather than on the first tap.
        chocieClickListener = (ChangeWeight) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_to_add_foods_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        // Adapter position i counts from the top, but data is read from the end. For size 3, i=0
        // reads index 2 and i=2 reads index 0. Backgrounds below still use i, so the styling
        // follows screen order, not list order.
        final int position = mData.size() - 1 - i;//倒序
        holder.tvFoodName.setText(mData.get(position).getFoodBaseName());
        StringBuffer buffer = new StringBuffer();
        // Weight and unit are joined with no separator, so a weight of 100 and a unit string of g
        // show as 100g.
        buffer.append(mData.get(position).getFoodWeight()).append(mData.get(position).getUnitName());
        holder.tvFoodNumber.setText(buffer.toString());
        holder.tvText.setText(mData.get(position).getText());
        // Backgrounds are chosen by adapter position i. Position 0 uses the _top drawable, other even
        // positions are gray and odd ones white. The last position uses a bottom drawable whose colour
        // continues the alternation. For size 4: 0 top, 1 white, 2 gray, 3 white-bottom.
        if (mData.size() <= 1) {
            holder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five);
        } else {
            if (i < mData.size() - 1) {
                if ((i + 1) % 2 != 0) {
                    if (i == 0) {
                        holder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_top);
                    } else {
                        holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.item_gray));
                    }
                } else {
                    holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.w_white));
                }
            } else {
                if (mData.size() % 2 != 0) {
                    holder.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_bottom);
                } else {
                    holder.flAll.setBackgroundResource(R.drawable.corner_all_white_five_bottom);
                }
            }
        }
        holder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the mData index from the reversal above, not the
                // adapter position. It is captured when the row is bound.
                chocieClickListener.onChangeWeight(v, position, mData.get(position).getFoodBaseId(), mData.get(position).getFoodWeight());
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
        private TextView tvText;
        private FrameLayout flAll;
        private LinearLayout llChange;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flAll = (FrameLayout) itemView.findViewById(R.id.fl_all);
            tvFoodName = (TextView) itemView.findViewById(R.id.tv_food_name);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            llChange = (LinearLayout) itemView.findViewById(R.id.ll_change);
            tvFoodNumber = (TextView) itemView.findViewById(R.id.tv_food_number);
        }
    }

    /**
     * 小数去零
     */
    public String subZeroAndDot(String s) {
        // Trailing zeros are trimmed only when a dot exists after the first character: "2.500"
        // becomes "2.5" and "3.0" becomes "3". A string such as ".50" is returned unchanged
        // because its dot is at index 0.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 修改食物重量的回调
     */
    public interface ChangeWeight {
        /**
         * position is the index into the adapter's data list. foodWeight is passed as the stored
         * string.
         */
        void onChangeWeight(View view, int position, String foodBaseId, String foodWeight);
    }
}
