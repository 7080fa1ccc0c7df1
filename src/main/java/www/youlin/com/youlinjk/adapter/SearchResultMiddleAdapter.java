/*
 * Lists the entries of one search-result group inside a row of SearchResultAdapter; how the list
 * ends depends on the isHave mode. With "yes" the list is capped at three rows, with a more button
 * on the third. With "indeterminacy" the last row carries a more button, or a text more button
 * when page is above zero. Any other value puts an end marker on the last row. Taps on the more
 * buttons and on entries go to the hosting fragment through this class's ChocieClickListener, and
 * each call carries number, the group's index in the outer list.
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
import www.youlin.com.youlinjk.bean.SearchResultShowBean;

public class SearchResultMiddleAdapter extends RecyclerView.Adapter<SearchResultMiddleAdapter.MyViewHolder> {
    private Context context;
    private List<SearchResultShowBean.ClassList> mData;
    private ChocieClickListener chocieClickListener;
    /**
     * Selects how the list ends; it is compared with equals in both onBindViewHolder and
     * getItemCount, so it must not be null.
     */
    private String isHave;
    /**
     * Index of the owning group in the outer list, passed back unchanged in every callback.
     */
    private int number;
    private String titleName;
    /**
     * Read only in "indeterminacy" mode, where it chooses between the text and image more buttons.
     */
    private int page;

    public SearchResultMiddleAdapter(Context mContext, List<SearchResultShowBean.ClassList> mData, Fragment fragment, String isHave, int number, String titleName, int page) {
        this.context = mContext;
        this.mData = mData;
        this.isHave = isHave;
        this.number = number;
        this.titleName = titleName;
        this.page = page;
        // The fragment must implement SearchResultMiddleAdapter.ChocieClickListener, or this cast
        // throws ClassCastException.
        chocieClickListener = (ChocieClickListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result_middle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //设置文本
        holder.tvFoodName.setText(mData.get(position).getName());
        // isHave  yes: 最多显示三条,第三条显示更多按钮
        // isHave  indeterminacy: 最后一项在page大于0时显示更多文字按钮,否则显示更多按钮
        // 其他: 最后一项显示结束标识
        if (isHave.equals("yes")) {
            // Index 2 is the third row and, because getItemCount returns 3 in this mode, also the
            // last, so it alone shows the more button and the bottom line.
            if (position == 2) {
                holder.flMore.setVisibility(View.VISIBLE);
                holder.flEnd.setVisibility(View.GONE);
                holder.flMoreText.setVisibility(View.GONE);
                holder.vLineBottom.setVisibility(View.VISIBLE);
            } else {
                // Every branch sets all four views, since a recycled holder keeps whatever
                // visibility its previous position left.
                holder.flMore.setVisibility(View.GONE);
                holder.flEnd.setVisibility(View.GONE);
                holder.flMoreText.setVisibility(View.GONE);
                holder.vLineBottom.setVisibility(View.GONE);
            }
        } else if (isHave.equals("indeterminacy")) {
            // Only the last row gets a more control, and page decides which one: with page 1 the
            // text button shows, with page 0 the image button.
            if (position == mData.size() - 1) {
                if(page > 0){
                    holder.flMore.setVisibility(View.GONE);
                    holder.flEnd.setVisibility(View.GONE);
                    holder.flMoreText.setVisibility(View.VISIBLE);
                    holder.vLineBottom.setVisibility(View.VISIBLE);
                }else {
                    holder.flMore.setVisibility(View.VISIBLE);
                    holder.flEnd.setVisibility(View.GONE);
                    holder.flMoreText.setVisibility(View.GONE);
                    holder.vLineBottom.setVisibility(View.VISIBLE);
                }
            } else {
                holder.flMore.setVisibility(View.GONE);
                holder.flEnd.setVisibility(View.GONE);
                holder.flMoreText.setVisibility(View.GONE);
                holder.vLineBottom.setVisibility(View.GONE);
            }
        } else {
            // Any mode other than "yes" or "indeterminacy", including null-free values such as
            // "no", ends the list with the end marker on its last row.
            if (position == mData.size() - 1) {
                holder.flMore.setVisibility(View.GONE);
                holder.flEnd.setVisibility(View.VISIBLE);
                holder.flMoreText.setVisibility(View.GONE);
                holder.vLineBottom.setVisibility(View.VISIBLE);
            } else {
                holder.flMore.setVisibility(View.GONE);
                holder.flEnd.setVisibility(View.GONE);
                holder.flMoreText.setVisibility(View.GONE);
                holder.vLineBottom.setVisibility(View.GONE);
            }
        }

        //显示更多按钮（图片）点击事件
        holder.flMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both more buttons send identical arguments; the view argument is the only one
                // that differs between them.
                chocieClickListener.onItemClickShowMore(view, position, number, isHave, titleName);
            }
        });

        //显示更多按钮（文字）点击事件
        holder.flMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chocieClickListener.onItemClickShowMore(view, position, number, isHave, titleName);
            }
        });

        //跳转详情/跳转搜索
        holder.flFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A foodBaseId takes precedence: the call carries it together with the entry's id
                // and empty strings for foodId and typeId. Otherwise a foodId is sent with typeId,
                // and foodBaseId and id are empty.
                if (mData.get(position).getFoodBaseId() != null) {
                    chocieClickListener.onItemClickToDetails(view, position, number, mData.get(position).getFoodBaseId(), "", "", mData.get(position).getId());
                } else if (mData.get(position).getFoodId() != null) {
                    chocieClickListener.onItemClickToDetails(view, position, number, "", mData.get(position).getFoodId(), mData.get(position).getTypeId(), "");
                } else {
                    // When neither id is set, the entry's name goes to the search callback
                    // instead.
                    chocieClickListener.onItemClickToSearch(view, position, mData.get(position).getName());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // In "yes" mode the count is fixed at 3, so mData must then hold at least three entries
        // for the get calls in onBindViewHolder to succeed; fewer would throw
        // IndexOutOfBoundsException.
        if (isHave.equals("yes")) {
            return 3;
        } else {
            return mData.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoodName;
        private FrameLayout flFood;
        private FrameLayout flMore;
        private FrameLayout flMoreText;
        private FrameLayout flEnd;
        private View vLine;
        private View vLineBottom;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFoodName = itemView.findViewById(R.id.tv_food_name);
            flFood = itemView.findViewById(R.id.fl_food);
            flMore = itemView.findViewById(R.id.fl_more);
            flMoreText = itemView.findViewById(R.id.fl_more_text);
            flEnd = itemView.findViewById(R.id.fl_end);
            vLine = itemView.findViewById(R.id.v_line);
            vLineBottom = itemView.findViewById(R.id.v_line_bottom);
        }
    }

    /**
     * Implemented by the fragment; the detail callback receives empty strings for whichever ids do
     * not apply.
     */
    public interface ChocieClickListener {
        /**
         * 显示更多点击事件触发
         *
         * @param view
         * @param position
         * @param number
         * @param isHave
         * @param titleName
         */
        void onItemClickShowMore(View view, int position, int number, String isHave, String titleName);

        /**
         * 跳转详情
         *
         * @param view
         * @param position
         * @param number
         * @param foodBaseId
         * @param foodId
         * @param typeId
         * @param id
         */
        void onItemClickToDetails(View view, int position, int number, String foodBaseId, String foodId, String typeId, String id);

        /**
         * 跳转搜索
         *
         * @param view
         * @param position
         * @param name
         */
        void onItemClickToSearch(View view, int position, String name);
    }
}
