/*
 * Shows a list of DemoBean options as chips and forwards each tap to the hosting fragment. Every
 * bind reads the item's isChocie flag and styles the chip blue-outlined when it is set and grey
 * when it is not. The adapter never changes that flag itself, so a new selection only appears
 * after the affected rows are bound again. The list is held by reference, so the count and names
 * always reflect the caller's current list.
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
import www.youlin.com.youlinjk.bean.DemoBean;

public class UpLoadingCookingMethodAdapter extends RecyclerView.Adapter<UpLoadingCookingMethodAdapter.MyViewHolder> {
    private Context context;
    private List<DemoBean> mData;
    private UpLoadingCookingMethodClickListener cookingMethodClickListener;

    public UpLoadingCookingMethodAdapter(Context context, List<DemoBean> mData,Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The fragment is cast once, at construction. A fragment that does not implement the
        // interface therefore fails with ClassCastException here rather than on the first tap.
        cookingMethodClickListener=(UpLoadingCookingMethodClickListener) fragment;

    }
    public interface UpLoadingCookingMethodClickListener {
        void onItemClickCookingMethod(View view, int position);
    }
    @Override
    public UpLoadingCookingMethodAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_cook, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvChocie.setText(mData.get(position).getName());
        // Both branches set the color and the background. A recycled holder keeps the previous
        // row's styling, so leaving either one out would show stale colors.
        if (mData.get(position).isChocie()) {

            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.w_blue));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_stroke_all_blue_twenty);
        } else {
            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.text_gary));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_all_gray_twenty);

        }
        // A new listener replaces the old one on every bind, so a recycled chip reports the
        // position it was last bound to, not the one it was first created for.
        holder.tvChocie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cookingMethodClickListener.onItemClickCookingMethod(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds the single chip TextView from item_choice_cook, looked up once so that binds do not
     * have to search the view tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChocie;

        private MyViewHolder(View view) {
            super(view);
            tvChocie = (TextView) view.findViewById(R.id.tv_chocie);
        }
    }
}
