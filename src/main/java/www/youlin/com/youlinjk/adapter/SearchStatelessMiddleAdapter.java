/*
 * Lists broad food categories as tappable rows, separating every row but the last with vLine and
 * closing the list with vLineBottom. A tap sends the row index and the category name to the
 * hosting fragment through this class's ChocieClickListener. The fragment must implement that
 * interface, or the constructor's cast throws ClassCastException.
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
import www.youlin.com.youlinjk.bean.SearchFirstBean;

public class SearchStatelessMiddleAdapter extends RecyclerView.Adapter<SearchStatelessMiddleAdapter.MyViewHolder> {
    private Context context;
    private List<SearchFirstBean.BroadCategory> mData;
    private ChocieClickListener chocieClickListener;

    public SearchStatelessMiddleAdapter(Context mContext, List<SearchFirstBean.BroadCategory> mData, Fragment fragment) {
        this.context = mContext;
        this.mData = mData;
        chocieClickListener = (ChocieClickListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_stateless_middle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //设置文本
        holder.tvFoodName.setText(mData.get(position).getBroadCategoryName());

        // Both lines are set in either branch because recycled holders keep their old visibility.
        // With three categories, rows 0 and 1 show vLine and row 2 shows vLineBottom.
        if (position == mData.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
            holder.vLineBottom.setVisibility(View.VISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.vLineBottom.setVisibility(View.GONE);
        }
        holder.flFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read from mData when the tap happens, at the position captured in
                // this bind.
                chocieClickListener.onItemClickToChocie(view, position, mData.get(position).getBroadCategoryName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private FrameLayout flFood;
        private View vLine;
        private View vLineBottom;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFoodName = itemView.findViewById(R.id.tv_food_name);
            flFood = itemView.findViewById(R.id.fl_food);
            vLine = itemView.findViewById(R.id.v_line);
            vLineBottom = itemView.findViewById(R.id.v_line_bottom);
        }
    }

    /**
     * Implemented by the fragment, which receives the chosen broad category by its name.
     */
    public interface ChocieClickListener {
        /**
         * 大类点击事件
         *
         * @param view
         * @param position
         * @param name
         */
        void onItemClickToChocie(View view, int position, String name);
    }
}
