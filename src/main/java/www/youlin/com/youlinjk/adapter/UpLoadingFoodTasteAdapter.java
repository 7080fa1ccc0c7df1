/*
 * Renders food-taste options as chips from a list of DemoBean entries and passes each tap to the
 * hosting fragment. The item's isChocie flag picks the blue outlined style or the grey style on
 * every bind. The flag is only read here, never written, so a change in selection shows only after
 * the rows are rebound. The list stays shared with the caller, so additions or removals there take
 * effect once the adapter is notified.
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

public class UpLoadingFoodTasteAdapter extends RecyclerView.Adapter<UpLoadingFoodTasteAdapter.MyViewHolder> {
    private Context context;
    private List<DemoBean> mData;
    private UpLoadingCookingMethodClickListener cookingMethodClickListener;

    public UpLoadingFoodTasteAdapter(Context context, List<DemoBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The cast happens at construction, so a fragment lacking this nested interface throws
        // ClassCastException immediately rather than when a chip is first tapped.
        cookingMethodClickListener = (UpLoadingCookingMethodClickListener) fragment;

    }

    /**
     * This nested type is distinct from the one of the same name in UpLoadingCookingMethodAdapter.
     * Its single method has its own name, so one fragment can implement both and tell taps from
     * the two lists apart.
     */
    public interface UpLoadingCookingMethodClickListener {
        void onItemClickFoodTaste(View view, int position);
    }

    @Override
    public UpLoadingFoodTasteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpLoadingFoodTasteAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_cook, parent, false));
    }

    @Override
    public void onBindViewHolder(final UpLoadingFoodTasteAdapter.MyViewHolder holder, final int position) {
        holder.tvChocie.setText(mData.get(position).getName());
        // Color and background are set in both branches, because a reused holder would otherwise
        // keep the look of whichever row it showed before.
        if (mData.get(position).isChocie()) {

            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.w_blue));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_stroke_all_blue_twenty);
        } else {
            holder.tvChocie.setTextColor(ContextCompat.getColor(context, R.color.text_gary));
            holder.tvChocie.setBackgroundResource(R.drawable.corner_all_gray_twenty);

        }
        // The listener is replaced on every bind and captures that bind's position, which is the
        // index passed to onItemClickFoodTaste.
        holder.tvChocie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cookingMethodClickListener.onItemClickFoodTaste(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Caches the chip TextView from item_choice_cook once per holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChocie;

        private MyViewHolder(View view) {
            super(view);
            tvChocie = (TextView) view.findViewById(R.id.tv_chocie);
        }
    }
}
