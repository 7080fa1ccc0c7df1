/*
 * Shows cooking-method choices as rounded text tags: gray when an entry's isChoice is "no", blue
 * otherwise. A click only reports its position to the hosting fragment, which must implement
 * CookingMethodClickListener. The adapter never changes isChoice, so a new selection appears only
 * after the caller updates the list and refreshes it.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.TasteCookBean;

/**
 * Description:烹饪方式adapter
 * Used for:
 */
public class CookingMethodAdapter extends RecyclerView.Adapter<CookingMethodAdapter.MyViewHolder> {
    private Context context;
    private List<TasteCookBean> mData;
    private CookingMethodClickListener cookingMethodClickListener;

    public CookingMethodAdapter(Context context, List<TasteCookBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // Throws ClassCastException here if the fragment does not implement
        // CookingMethodClickListener.
        this.cookingMethodClickListener = (CookingMethodClickListener) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_choice_cook, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvChocie.setText(mData.get(position).getName());
        // Any value other than "no" counts as chosen; a null isChoice throws NullPointerException.
        if (mData.get(position).getIsChoice().equals("no")) {
            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.text_gary));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_all_gray_twenty);
        } else {
            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.w_blue));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_stroke_all_blue_twenty);
        }
        holder.tvChocie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                cookingMethodClickListener.onItemClickCookingMethod(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChocie;

        private MyViewHolder(View view) {
            super(view);
            tvChocie = (TextView) view.findViewById(R.id.tv_chocie);
        }
    }

    /**
     * 点击事件监听
     */
    public interface CookingMethodClickListener {
        /**
         * Implemented by the hosting fragment; position indexes the list passed to the
         * constructor.
         */
        void onItemClickCookingMethod(View v, int position);
    }
}
