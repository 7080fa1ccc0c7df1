/*
 * Shows a header at position 0 followed by one goal row per DemoBean. Each row's title, text and
 * image come from fixed resources chosen by adapter positions 1 to 8, while the bean supplies only
 * whether the goal is chosen, shown through ivTrue. Tapping a row passes the data index, that
 * row's ivChocie view and the current choice flag to the Fragment given to the constructor. That
 * Fragment must implement SetTargetOnClickListener and can update the passed ImageView itself.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.DemoBean;

public class GoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_VIEW = 0; // 头布局

    private static final int NORMAL_VIEW = 1; // 常规的布局

    private Context mContext; // 上下文
    private View mHeaderView; //头布局

    /**
     * Held by reference and read at bind for ivTrue and again at tap time for the choice flag.
     */
    private List<DemoBean> mData; // 数据源
    private SetTargetOnClickListener setTargetOnClickListener;

    public GoalAdapter(Context context, List<DemoBean> data, Fragment fragment) {
        this.mContext = context;
        this.mData = data;
        // Throws ClassCastException here if the fragment does not implement
        // SetTargetOnClickListener.
        setTargetOnClickListener = (SetTargetOnClickListener) fragment;
    }

    //定义一个Item的点击监听接口，由传入的Fragment实现
    public interface SetTargetOnClickListener {
        /**
         * Receives position minus one (the mData index), the row's ivChocie so the listener can
         * change it directly, and the isChocie value read when the tap happens.
         */
        void onSetTargetIOnClick(View v, int postion, ImageView ivChoice, boolean isChoice);
    }

    //设置相关View的方法
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no header set, position 0 falls through to an inflated goal row, which
        // onBindViewHolder then leaves unbound.
        if (mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        }

        //对正常的布局（类型为NORMAL_VIEW的布局）进行实例化，然后传入item布局的View，最后传给MyVh的构造方法。
        MyVh myVh = new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal_target, parent, false));

        return myVh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
            }

        } else if (getItemViewType(position) == NORMAL_VIEW) {
            if (holder instanceof MyVh) {
                final MyVh myVh = (MyVh) holder;
                // ivChocie is hidden on every bind, so any visibility the listener gave it is
                // reset whenever the row is rebound.
                myVh.ivChocie.setVisibility(View.GONE);
                if (mData.get(position - 1).isChocie()) {
                    myVh.ivTrue.setVisibility(View.VISIBLE);
                } else {
                    myVh.ivTrue.setVisibility(View.GONE);
                }

                // The divider is reset to visible first because holders are recycled; only
                // position 8 hides it afterwards, as INVISIBLE so the row keeps its height.
                myVh.vLine.setVisibility(View.VISIBLE);
                // Resources are picked by adapter position, not by data, so a row past position 8
                // keeps whatever title, text and image its recycled holder last showed, or the
                // layout's own content for a new holder.
                if (position == 1) {
                    myVh.tvTitle.setText(R.string.target_one);
                    myVh.tvText.setText(R.string.text_one);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_one);
                } else if (position == 2) {
                    myVh.tvTitle.setText(R.string.target_two);
                    myVh.tvText.setText(R.string.text_two);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_two);
                } else if (position == 3) {
                    myVh.tvTitle.setText(R.string.target_three);
                    myVh.tvText.setText(R.string.text_three);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_three);
                } else if (position == 4) {
                    myVh.tvTitle.setText(R.string.target_four);
                    myVh.tvText.setText(R.string.text_four);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_four);
                } else if (position == 5) {
                    myVh.tvTitle.setText(R.string.target_five);
                    myVh.tvText.setText(R.string.text_five);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_five);
                } else if (position == 6) {
                    myVh.tvTitle.setText(R.string.target_six);
                    myVh.tvText.setText(R.string.text_six);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_six);
                } else if (position == 7) {
                    myVh.tvTitle.setText(R.string.target_seven);
                    myVh.tvText.setText(R.string.text_seven);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_seven);
                } else if (position == 8) {
                    myVh.tvTitle.setText(R.string.target_eight);
                    myVh.tvText.setText(R.string.text_eight);
                    myVh.ivType.setImageResource(R.mipmap.iv_target_eight);
                    myVh.vLine.setVisibility(View.INVISIBLE);
                }

                // The handler keeps the bind position but reads mData when tapped, so the choice
                // flag sent reflects the list at that moment.
                myVh.flType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTargetOnClickListener.onSetTargetIOnClick(view, position - 1, myVh.ivChocie, mData.get(position - 1).isChocie());
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; eight data items fill positions 1 to 8, the range the
        // fixed resources cover.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    /**
     * Wraps the caller's header view; header rows are never bound, so it holds no child views.
     */
    class HeaderVh extends RecyclerView.ViewHolder {

        public HeaderVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * 自定义 ViewHolder
     * 必须写 extends RecyclerView.ViewHolder
     */
    class MyVh extends RecyclerView.ViewHolder {

        private FrameLayout flType;
        private ImageView ivType;
        private TextView tvTitle;
        private TextView tvText;
        private ImageView ivChocie;
        private ImageView ivTrue;
        private View vLine;

        /**
         * Child views are found once per holder here so binding does no lookups.
         */
        public MyVh(View itemView) {
            super(itemView);
            flType = (FrameLayout) itemView.findViewById(R.id.fl_type);
            ivType = (ImageView) itemView.findViewById(R.id.iv_type);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            ivChocie = (ImageView) itemView.findViewById(R.id.iv_chocie);
            ivTrue = (ImageView) itemView.findViewById(R.id.iv_true);
            vLine = (View) itemView.findViewById(R.id.v_line);
        }
    }
}
