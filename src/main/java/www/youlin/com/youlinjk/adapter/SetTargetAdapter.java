/*
 * Shows a header view followed by one selectable goal card per DemoBean, so adapter positions run
 * one ahead of the data list. Position 0 uses the header set through setHeaderView and is never
 * bound. Each later position reads mData at position minus one for its selected state, while its
 * title and text come from fixed string resources chosen by positions 1 to 8. Taps on a card
 * report the data index, not the adapter position, to the fragment through
 * SetTargetOnClickListener.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;

public class SetTargetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves both as the header's view type and as its position, since getItemViewType compares
     * the position against this value.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private View mHeaderView;
    private Context mContext;
    private List<DemoBean> mData;
    private SetTargetOnClickListener setTargetOnClickListener;


    //添加头部
    public void setHeaderView(View headerView) {
        // Must be called before the RecyclerView creates its first holders; with no header view,
        // onCreateViewHolder builds an item_set_target holder for position 0 instead, and that
        // holder stays unbound.
        mHeaderView = headerView;
    }

    public SetTargetAdapter(Context mContext, List<DemoBean> mData, Fragment fragment) {
        this.mContext = mContext;
        this.mData = mData;
        // The fragment must implement SetTargetOnClickListener, or this cast throws
        // ClassCastException.
        setTargetOnClickListener = (SetTargetOnClickListener) fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        }

        // Inflated against the RecyclerView parent so the item root's layout params are kept.
        return new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_target, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header is a fixed view with nothing to bind, so both branches return before the data
        // lookup, which would otherwise use index -1.
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
                return;
            } else {
                return;
            }
        }
        if (getItemViewType(position) == NORMAL_VIEW) {
            if (holder instanceof MyVh) {
                // Adapter position 1 maps to mData index 0. A chosen item gets the blue border and
                // blue texts; other items get the gray border with the default and gray text
                // colours.
                if (mData.get(position - 1).isChocie()) {
                    ((MyVh) holder).llTarget.setBackgroundResource(R.drawable.corner_stroke_all_blue_ten);
                    ((MyVh) holder).tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.w_blue));
                    ((MyVh) holder).tvText.setTextColor(ContextCompat.getColor(mContext, R.color.w_blue));
                } else {
                    ((MyVh) holder).llTarget.setBackgroundResource(R.drawable.corner_stroke_gray_ten);
                    ((MyVh) holder).tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text));
                    ((MyVh) holder).tvText.setTextColor(ContextCompat.getColor(mContext, R.color.text_gary));
                }
                // Titles and descriptions are picked by adapter position, so card 1 always shows
                // the target_one and text_one strings, whatever its bean holds.
                if (position == 1) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_one);
                    ((MyVh) holder).tvText.setText(R.string.text_one);
                } else if (position == 2) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_two);
                    ((MyVh) holder).tvText.setText(R.string.text_two);
                } else if (position == 3) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_three);
                    ((MyVh) holder).tvText.setText(R.string.text_three);
                } else if (position == 4) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_four);
                    ((MyVh) holder).tvText.setText(R.string.text_four);
                } else if (position == 5) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_five);
                    ((MyVh) holder).tvText.setText(R.string.text_five);
                } else if (position == 6) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_six);
                    ((MyVh) holder).tvText.setText(R.string.text_six);
                } else if (position == 7) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_seven);
                    ((MyVh) holder).tvText.setText(R.string.text_seven);
                } else if (position == 8) {
                    ((MyVh) holder).tvTitle.setText(R.string.target_eight);
                    ((MyVh) holder).tvText.setText(R.string.text_eight);
                }

                ((MyVh) holder).llTarget.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Subtracts one again so the fragment gets the data index; tapping the
                        // card at position 3 reports 2.
                        setTargetOnClickListener.onSetTargetIOnClick(v, position - 1);
                    }
                });
            }

        }
    }


    @Override
    public int getItemCount() {

        // Adds one slot for the header at position 0; with 8 beans the list has 9 rows.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header.
        if (position == HEADER_VIEW) {
            return HEADER_VIEW;
        }

        return NORMAL_VIEW;
    }

    class MyVh extends RecyclerView.ViewHolder {
        private LinearLayout llTarget;
        private TextView tvTitle;
        private TextView tvText;

        public MyVh(View itemView) {
            super(itemView);
            llTarget = itemView.findViewById(R.id.ll_target);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }

    class HeaderVh extends RecyclerView.ViewHolder {
        public HeaderVh(View itemView) {
            super(itemView);
        }
    }

    public interface SetTargetOnClickListener {
        /**
         * 选择目标监听事件
         *
         * @param view
         * @param position
         */
        void onSetTargetIOnClick(View view, int position);
    }
}
