/*
 * Lists foods to be added, and each row shows the name, the weight followed by its unit, and a
 * text line, with alternating background colours. Tapping a row's change area hands the row index
 * and the food's id, weight, name and unit to the fragment through ChangeWeight. The fragment must
 * implement that interface, or the constructor's cast throws ClassCastException. subZeroAndDot
 * trims trailing zeros from a decimal string.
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

public class ToAddFoodsAdapter extends RecyclerView.Adapter<ToAddFoodsAdapter.MyViewHolder> {
    private Context context;
    private List<MyFoodBaseBean> mData;
    private ChangeWeight chocieClickListener;

    public ToAddFoodsAdapter(Context mContext, List<MyFoodBaseBean> mData, Fragment fragment) {
        this.context = mContext;
        this.mData = mData;
        chocieClickListener = (ChangeWeight) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_to_add_foods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        //设置文本
        holder.tvFoodName.setText(mData.get(position).getFoodBaseName());
        //设置克数
        StringBuffer buffer = new StringBuffer();
        // Weight and unit are joined with no space, so weight "150" and unit "g" show as "150g".
        buffer.append(mData.get(position).getFoodWeight()).append(mData.get(position).getUnitName());
        holder.tvFoodNumber.setText(buffer.toString());
        holder.tvText.setText(mData.get(position).getText());

        //隔行变色
        if ((position + 1) % 2 != 0) {
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.item_gray));
        } else {
            holder.flAll.setBackgroundColor(ContextCompat.getColor(context, R.color.w_white));
        }
        holder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean's values as they are at tap time, read at the position captured
                // in this bind.
                chocieClickListener.onChangeWeight(view, position, mData.get(position).getFoodBaseId(), mData.get(position).getFoodWeight(), mData.get(position).getFoodBaseName(), mData.get(position).getUnitName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout flAll;
        private TextView tvFoodName;
        private TextView tvText;
        private LinearLayout llChange;
        private TextView tvFoodNumber;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flAll = itemView.findViewById(R.id.fl_all);
            tvFoodName = itemView.findViewById(R.id.tv_food_name);
            tvText = itemView.findViewById(R.id.tv_text);
            llChange = itemView.findViewById(R.id.ll_change);
            tvFoodNumber = itemView.findViewById(R.id.tv_food_number);
        }
    }


    //去掉小数末尾多余的0和小数点
    public String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so a whole number like
        // "100" keeps its zeros and a string starting with a dot is returned unchanged.
        if (s.indexOf(".") > 0) {
            // Drops the run of zeros at the end, so "12.50" becomes "12.5" and "12.00" becomes
            // "12." before the next step.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     * Implemented by the fragment; foodWeight arrives exactly as the bean holds it, without
     * subZeroAndDot applied.
     */
    public interface ChangeWeight {
        /**
         * 修改重量
         *
         * @param view
         * @param position
         * @param foodBaseId
         * @param foodWeight 重量
         * @param foodBaseName
         * @param unitName
         */
        void onChangeWeight(View view, int position, String foodBaseId, String foodWeight, String foodBaseName, String unitName);
    }
}
