/*
 * Lists base-food search results by name and passes the tapped result's base id to the hosting
 * fragment, which must implement searchResult. Each bind sets the name, hides the bottom divider
 * on the last row only, and sets a click listener that reads the item's id at click time.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.SearchFoodBaseBean;

public class SearchBaseFoodResultAdapter extends RecyclerView.Adapter<SearchBaseFoodResultAdapter.MyViewHolder> {

    private Context context;
    private List<SearchFoodBaseBean.FoodBaseBeenListBean> mData;
    private searchResult chocieClickListener;

    public interface searchResult {
        void onChocieUnit(View v, int pos, String id);
    }


    /**
     * The fragment is cast to searchResult, which throws ClassCastException if the fragment does
     * not implement it.
     */
    public SearchBaseFoodResultAdapter(Context context, List<SearchFoodBaseBean.FoodBaseBeenListBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        this.chocieClickListener = (searchResult) fragment;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout flAll;
        private TextView tvFoodName;
        private View vLineBottom;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flAll = (FrameLayout) itemView.findViewById(R.id.fl_all);
            tvFoodName = (TextView) itemView.findViewById(R.id.tv_food_name);
            vLineBottom = (View) itemView.findViewById(R.id.v_line_bottom);

        }
    }

    @NonNull
    @Override
    public SearchBaseFoodResultAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchBaseFoodResultAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_to_add_foods_result_search, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvFoodName.setText(mData.get(i).getFoodBaseName());
        // Only the final row drops its divider, so there is no line under the end of the list.
        if (i == mData.size() - 1) {
            myViewHolder.vLineBottom.setVisibility(View.GONE);
        } else {
            myViewHolder.vLineBottom.setVisibility(View.VISIBLE);
        }
        // The captured position is used both as the reported index and to look up the food base id
        // when the row is tapped.
        myViewHolder.flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chocieClickListener.onChocieUnit(view, i, mData.get(i).getFoodBaseId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Trims trailing zeros, then a trailing dot, only when a dot follows at least one character:
     * "3.20" becomes "3.2", "3.0" becomes "3", and "30" stays "30". A null argument throws
     * NullPointerException.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
