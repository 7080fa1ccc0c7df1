/*
 * Shows search results as a vertical list of groups. Each row holds a group title, an optional
 * fold arrow and a nested RecyclerView of that group's entries, driven by
 * SearchResultMiddleAdapter. Every bind builds a fresh LinearLayoutManager and middle adapter from
 * the row's bean, passing on the group's isHave flag, title, page and the row's own index. Header
 * taps go to the hosting fragment through ChocieClickListener. The same fragment is also handed to
 * each middle adapter, so it must implement both adapters' listener interfaces.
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
import www.youlin.com.youlinjk.bean.SearchResultShowBean;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_VIEW = 1;
    private Context context;
    private List<SearchResultShowBean> mData;
    private Fragment fragment;

    public SearchResultAdapter(Context mContext, List<SearchResultShowBean> mData, Fragment fragment) {
        this.context = mContext;
        this.mData = mData;
        this.fragment = fragment;
        // The fragment must implement SearchResultAdapter.ChocieClickListener, or this cast throws
        // ClassCastException when the adapter is built.
        chocieClickListener = (ChocieClickListener) fragment;
    }

    private ChocieClickListener chocieClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Passes for every row, because getItemViewType returns NORMAL_VIEW for every position;
        // the instanceof check guards the cast below.
        if (getItemViewType(position) == NORMAL_VIEW) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                //设置分类名称
                myHolder.tvKindName.setText(mData.get(position).getTitleName());

                //判断是否显示折叠按钮
                    if (mData.get(position).getIsok().equals("no")) {
                        // An isok value of "no" marks a group that cannot fold, so its arrow is
                        // hidden; any other value shows the gray down arrow.
                        myHolder.ivShowClose.setVisibility(View.GONE);
                    } else {
                        myHolder.ivShowClose.setVisibility(View.VISIBLE);
                        myHolder.ivShowClose.setImageResource(R.mipmap.iv_to_bottom_gray);
                    }

                //折叠按钮
                myHolder.flKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Follows the same rule as the arrow: taps on a non-folding group are
                        // ignored, and other taps report the row index to the fragment.
                        if (!mData.get(position).getIsok().equals("no")) {
                            chocieClickListener.onItemClickShowOrClose(view, position);
                        }
                    }
                });

                //折叠数据集
                LinearLayoutManager manager = new LinearLayoutManager(context);
                myHolder.rvMiddle.setLayoutManager(manager);
                // The row index is passed in as number, so the middle adapter's callbacks can tell
                // the fragment which group a tapped entry belongs to.
                SearchResultMiddleAdapter mAdapter = new SearchResultMiddleAdapter(context, mData.get(position).getClassListList(), fragment, mData.get(position).getIsHave(), position, mData.get(position).getTitleName(), mData.get(position).getPage());
                myHolder.rvMiddle.setAdapter(mAdapter);

                // Only the last group shows the bottom spacer; the else branch is needed because a
                // recycled holder may still show it from an earlier last-row bind.
                if (position == mData.size() - 1) {
                    //显示底部padding
                    myHolder.vBottom.setVisibility(View.VISIBLE);
                } else {
                    myHolder.vBottom.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_VIEW;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvKindName;
        private ImageView ivShowClose;
        private FrameLayout flKind;
        private RecyclerView rvMiddle;
        private View vBottom;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKindName = itemView.findViewById(R.id.tv_kind_name);
            ivShowClose = itemView.findViewById(R.id.iv_show_close);
            flKind = itemView.findViewById(R.id.fl_kind);
            rvMiddle = itemView.findViewById(R.id.rv_middle);
            vBottom = itemView.findViewById(R.id.v_bottom);
        }
    }

    /**
     * Implemented by the fragment, which receives the tapped header view and the group's row
     * index.
     */
    public interface ChocieClickListener {
        /**
         * 折叠按钮点击事件
         *
         * @param view
         * @param position
         */
        void onItemClickShowOrClose(View view, int position);
    }
}
