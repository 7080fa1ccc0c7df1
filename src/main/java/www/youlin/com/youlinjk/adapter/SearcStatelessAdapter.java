/*
 * Shows an expandable list of top-level search categories, each row holding a name, an arrow and a
 * nested RecyclerView of sub-categories. Taps on a category header go to the fragment through
 * ChocieClickListener. The fragment is expected to flip that category's isok flag and rebind the
 * row. On each bind, the row's arrow and nested list follow the flag, and a fresh
 * SearchStatelessMiddleAdapter is built from the category's broad-category list and handed the
 * same fragment.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.SearchFirstBean;

public class SearcStatelessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<SearchFirstBean> mData;
    private ChocieClickListener chocieClickListener;

    /**
     * The only view type this adapter reports, so the type check in onBindViewHolder always
     * passes.
     */
    private static final int NORMAL_VIEW = 1;
    private Fragment fragment;

    public interface ChocieClickListener {
        //初级分类显示隐藏
        void onItemClickShowOrCloseInitial(View v, int pos);
    }


    /**
     * The fragment is kept for the nested adapters and also cast to the click interface. A
     * fragment that does not implement ChocieClickListener makes this throw ClassCastException.
     */
    public SearcStatelessAdapter(Context context, List<SearchFirstBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        this.fragment = fragment;
        this.chocieClickListener = (ChocieClickListener) fragment;


    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvKindName;
        private ImageView ivShowClose;
        private FrameLayout flKind;
        private RecyclerView rvMiddle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvKindName = (TextView) itemView.findViewById(R.id.tv_kind_name);
            ivShowClose = (ImageView) itemView.findViewById(R.id.iv_show_close);
            flKind = (FrameLayout) itemView.findViewById(R.id.fl_kind);
            rvMiddle = (RecyclerView) itemView.findViewById(R.id.rv_middle);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_stateless, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (getItemViewType(i) == NORMAL_VIEW) {
            if (viewHolder instanceof MyViewHolder) {
                ((MyViewHolder) viewHolder).tvKindName.setText(mData.get(i).getCategoryName());
                // isok "no" means collapsed, with a right arrow and the nested list gone. Any
                // other value shows a down arrow and the list.
                if (mData.get(i).getIsok().equals("no")){
                    ((MyViewHolder) viewHolder).ivShowClose.setImageResource(R.mipmap.iv_to_right_gray);
                    ((MyViewHolder) viewHolder).rvMiddle.setVisibility(View.GONE);
                }else {
                    ((MyViewHolder) viewHolder).ivShowClose.setImageResource(R.mipmap.iv_to_bottom_gray);
                    ((MyViewHolder) viewHolder).rvMiddle.setVisibility(View.VISIBLE);
                }

                ((MyViewHolder) viewHolder).flKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chocieClickListener.onItemClickShowOrCloseInitial(view, i);

                    }
                });
                // A new layout manager and nested adapter are made on every bind, so a recycled
                // row always shows the current category's children, not those of the row it held
                // before.
                LinearLayoutManager manager  = new LinearLayoutManager(context);
                ((MyViewHolder) viewHolder).rvMiddle.setLayoutManager(manager);

                SearchStatelessMiddleAdapter searchStatelessMiddleAdapter = new SearchStatelessMiddleAdapter(context, mData.get(i).getBroadCategoryList(), fragment);
                ((MyViewHolder) viewHolder).rvMiddle.setAdapter(searchStatelessMiddleAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Always the same type, so every row is inflated from item_search_stateless.
     */
    @Override
    public int getItemViewType(int position) {
        return NORMAL_VIEW;
    }
}
