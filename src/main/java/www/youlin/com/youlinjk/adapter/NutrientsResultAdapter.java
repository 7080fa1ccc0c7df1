/*
 * Renders measurement results as rows of nutrient name and rounded value plus unit, using the
 * item_result_nutrients layout. The number of decimal places depends on which name group the
 * nutrient falls in. BigDecimal rounds the value half up, and subZeroAndDot then removes the ".0"
 * or trailing zeros that the double's string form carries.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.MearsureResultBean;

public class NutrientsResultAdapter extends RecyclerView.Adapter<NutrientsResultAdapter.MyViewHolder> {
    private Context context;//上下文
    private List<MearsureResultBean> mData;
    public NutrientsResultAdapter(Context context, List<MearsureResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_result_nutrients, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvNameNutrition.setText(mData.get(position).getName());

        // Stays 0 when the name matches none of the three groups, giving a display of "0" plus the
        // unit.
        double resultShare = 0;
        // Whole-number group: 1234.5 rounds half up to 1235.
        if (mData.get(position).getName().equals("维生素A")
                || mData.get(position).getName().equals("钙")
                || mData.get(position).getName().equals("镁")
                || mData.get(position).getName().equals("能量")
                || mData.get(position).getName().equals("钾")) {
            BigDecimal b2 = new BigDecimal(mData.get(position).getResult());
            resultShare = b2.setScale(0, RoundingMode.HALF_UP).doubleValue();
        }
        // One-decimal group: 0.75 rounds to 0.8, shown as "0.8".
        if (mData.get(position).getName().equals("维生素C")
                ||mData.get(position).getName().equals("叶酸")
                ||mData.get(position).getName().equals("铁")
                ||mData.get(position).getName().equals("蛋白质")
                ||mData.get(position).getName().equals("脂肪")
                ||mData.get(position).getName().equals("碳水化合物")
                ||mData.get(position).getName().equals("碘")) {
            BigDecimal b2 = new BigDecimal(mData.get(position).getResult());
            resultShare = b2.setScale(1, RoundingMode.HALF_UP).doubleValue();
        }
        // Two-decimal group: 2.375 rounds to 2.38, and 3.5 stays "3.5" after trimming.
        if (mData.get(position).getName().equals("维生素B1")
                ||mData.get(position).getName().equals("维生素B2")
                ||mData.get(position).getName().equals("维生素B6")
                ||mData.get(position).getName().equals("维生素B12")
                ||mData.get(position).getName().equals("烟酸")
                ||mData.get(position).getName().equals("锌")) {
            BigDecimal b2 = new BigDecimal(mData.get(position).getResult());
            resultShare = b2.setScale(2, RoundingMode.HALF_UP).doubleValue();
        }

        StringBuffer value = new StringBuffer();
        // The value text is built as trimmed number then unit, so 1235.0 with unit "mg" shows
        // "1235mg".
        value.append(subZeroAndDot(String.valueOf(resultShare))).append(mData.get(position).getUnit());
        holder.tvNameValue.setText(value.toString());
    }

    @Override
    public int getItemCount() {
        return mData.size() ;
    }


    /**
     * 用来对Textview中的数据中的 .0进行去掉
     *
     * @param s
     * @return
     */
    public String subZeroAndDot(String s){
        // Trailing zeros go first and then a bare trailing dot, so "2.50" gives "2.5" and "40.0"
        // gives "40"; text whose first dot is at index 0, or that has no dot, is returned as is.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;


    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tvNameNutrition;
        private TextView tvNameValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNameNutrition = itemView.findViewById(R.id.tv_name_nutrition);
            tvNameValue = itemView.findViewById(R.id.tv_name_value);

        }
    }
}
