/*
 * Shows collected foods as groups, each row holding its own nested vertical list. onBindViewHolder
 * builds a PrivateHomeChildAdapter for the row's food list and passes the fragment and group name
 * through to it. It also switches between two marker views so the first group looks different from
 * the rest.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.PrivateCollectBean;

public class PriavteHomeAdapter extends RecyclerView.Adapter<PriavteHomeAdapter.MyViewHolder> {
    private Context context;//上下文
    private List<PrivateCollectBean> mData;

    /**
     * Kept only so it can be handed to each child adapter.
     */
    private Fragment fragment;

    public PriavteHomeAdapter(Context context, List<PrivateCollectBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_private_home_list, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the current group's foods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvList.setLayoutManager(layoutManager);
        // Every child adapter receives the same fragment, plus the name of the group it belongs
        // to.
        PrivateHomeChildAdapter privateHomeChildAdapter = new PrivateHomeChildAdapter(context, mData.get(position).getFoodList(), fragment, mData.get(position).getName());
        holder.rvList.setAdapter(privateHomeChildAdapter);
        // Each branch sets both views because holders are reused across positions; only position 0
        // shows vOne.
        if (position == 0) {
            holder.vOne.setVisibility(View.VISIBLE);
            holder.vTwo.setVisibility(View.GONE);
        } else {
            holder.vOne.setVisibility(View.GONE);
            holder.vTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private RecyclerView rvList;
        private View vOne;
        private View vTwo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            vOne = itemView.findViewById(R.id.v_one);
            vTwo = itemView.findViewById(R.id.v_two);
        }
    }
}
