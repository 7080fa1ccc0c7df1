/*
 * Shows food recommendations as one flat list in which category rows act as section headers and
 * the rows after them are food entries. getItemViewType marks a row as a header when its base name
 * equals one of eight fixed category names, and onCreateViewHolder and onBindViewHolder use that
 * type to pick the big or little layout. Food rows show a name, a grade badge chosen by grade id,
 * and a rich-nutrient line decoded from comma-separated codes. Their background alternates by
 * position and is rounded at the end of the list. Clicks go to the Fragment given to the
 * constructor.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodRemmondBean;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private static final int TYPE_MIDDLE = 2;
    private Context mContext;
    /**
     * Held by reference; this one list supplies the view types, the bound text, the click ids and
     * the row count.
     */
    private List<FoodRemmondBean.FoodBaseInfoListBean> mData;
    private RecommendOnClickListener recommendOnClickListener;

    public RecommendAdapter(Context mContext, List<FoodRemmondBean.FoodBaseInfoListBean> mData, Fragment fragment) {
        this.mContext = mContext;
        this.mData = mData;
        // The cast runs once, here. A Fragment that does not implement RecommendOnClickListener
        // makes the constructor throw ClassCastException.
        recommendOnClickListener = (RecommendOnClickListener) fragment;
    }

    @Override
    public int getItemViewType(int position) {

        // Headers are detected by exact name match, so a category name spelled any other way is
        // shown as a normal food row. A null base name throws NullPointerException here.
        if (mData.get(position).getFoodBaseName().equals("肉类") || mData.get(position).getFoodBaseName().equals("蔬菜类") || mData.get(position).getFoodBaseName().equals("水果类") || mData.get(position).getFoodBaseName().equals("水产类") ||
                mData.get(position).getFoodBaseName().equals("豆类") || mData.get(position).getFoodBaseName().equals("谷薯类") || mData.get(position).getFoodBaseName().equals("蛋奶类") || mData.get(position).getFoodBaseName().equals("坚果种子类")) {
            return HEADER_VIEW;
        }
        return NORMAL_VIEW;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            //头布局
            return new HeaderVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_big, null, false));

        }
        //正常item布局
        return new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_little, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the data. The instanceof checks mean a holder of the other
        // kind gets nothing bound.
        if (getItemViewType(position) == HEADER_VIEW) {//说明是header
            if (holder instanceof HeaderVh) {
                HeaderVh headerVh = (HeaderVh) holder;
                headerVh.tvBigName.setText(mData.get(position).getFoodBaseName());
                // Background is chosen by position. Row 0 gets the top-rounded white shape, other
                // even positions (where position + 1 is odd) get white, and odd positions get
                // gray. Example: a header at position 3 gets item_gray.
                if (position == 0) {
                    headerVh.tvBigName.setBackgroundResource(R.drawable.corner_all_white_five_top);
                } else if ((position + 1) % 2 != 0) {
                    headerVh.tvBigName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.w_white));
                } else {
                    headerVh.tvBigName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_gray));
                }
            }
        } else {
            if (holder instanceof MyVh) {
                MyVh myVh = (MyVh) holder;
                myVh.tvFoodName.setText(mData.get(position).getNarrowCategoryName());
                // Grade ids 1 to 5 each set the text, text color and outlined shape together. Any
                // other id leaves whatever badge the recycled holder showed before.
                if (mData.get(position).getGradeId() == 1) {
                    myVh.tvGrade.setText("健康");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_green));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_green);
                } else if (mData.get(position).getGradeId() == 2) {
                    myVh.tvGrade.setText("常规");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.w_blue));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_blue);
                } else if (mData.get(position).getGradeId() == 3) {
                    myVh.tvGrade.setText("慎食");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_yellow));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_yellow);
                } else if (mData.get(position).getGradeId() == 4) {
                    myVh.tvGrade.setText("禁食");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_red));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
                } else if (mData.get(position).getGradeId() == 5) {
                    myVh.tvGrade.setText("不适宜");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_orange));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
                }

                // Built as the prefix followed by one label and one separator for each recognised
                // code.
                StringBuffer sb = new StringBuffer();
                sb.append("富含：");
                // If the nutrition text is null or empty, tvText is cleared for this row. Codes
                // are comma separated, and codes outside NT001 to NT018 add nothing.
                myVh.tvText.setText("");
                if (mData.get(position).getFoodBaseMainNutrition() != null) {
                    if (!mData.get(position).getFoodBaseMainNutrition().equals("")) {
                        // Codes are compared as they stand, so a space next to a comma stops a
                        // match. Example: "NT002,NT015" yields the prefix, then the labels for
                        // NT002 and NT015, each followed by 、.
                        String[] s = mData.get(position).getFoodBaseMainNutrition().split(",");
                        for (int i = 0; i < s.length; i++) {
                            if (s[i].equals("NT001")) {
                                sb.append("能量" + "、");
                            } else if (s[i].equals("NT002")) {
                                sb.append("蛋白质" + "、");
                            } else if (s[i].equals("NT003")) {
                                sb.append("脂肪" + "、");
                            } else if (s[i].equals("NT004")) {
                                sb.append("碳水化合物" + "、");
                            } else if (s[i].equals("NT005")) {
                                sb.append("维生素A" + "、");
                            } else if (s[i].equals("NT006")) {
                                sb.append("维生素B1" + "、");
                            } else if (s[i].equals("NT007")) {
                                sb.append("维生素B2" + "、");
                            } else if (s[i].equals("NT008")) {
                                sb.append("维生素B6" + "、");
                            } else if (s[i].equals("NT009")) {
                                sb.append("维生素B12" + "、");
                            } else if (s[i].equals("NT010")) {
                                sb.append("维生素C" + "、");
                            } else if (s[i].equals("NT011")) {
                                sb.append("钾" + "、");
                            } else if (s[i].equals("NT012")) {
                                sb.append("碘" + "、");
                            } else if (s[i].equals("NT013")) {
                                sb.append("叶酸" + "、");
                            } else if (s[i].equals("NT014")) {
                                sb.append("烟酸" + "、");
                            } else if (s[i].equals("NT015")) {
                                sb.append("钙" + "、");
                            } else if (s[i].equals("NT016")) {
                                sb.append("镁" + "、");
                            } else if (s[i].equals("NT017")) {
                                sb.append("铁" + "、");
                            } else if (s[i].equals("NT018")) {
                                sb.append("锌" + "、");
                            }
                        }
                        // Drops the final character so the text does not end on a separator.
                        sb.deleteCharAt(sb.length() - 1);
                        myVh.tvText.setText(sb.toString());
                    }
                }
                // The last row closes the list with a bottom-rounded shape in the color its parity
                // would give. Example: with 6 rows, position 5 is odd, so it gets the gray
                // bottom-rounded shape.
                if (position == mData.size() - 1) {
                    if ((position + 1) % 2 != 0) {
                        myVh.flAll.setBackgroundResource(R.drawable.corner_all_white_five_bottom);
                    } else {
                        myVh.flAll.setBackgroundResource(R.drawable.corner_all_gray_five_bottom);
                    }
                } else if ((position + 1) % 2 != 0) {
                    myVh.flAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.w_white));
                } else {
                    myVh.flAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_gray));
                }

                // vBottom is set in both branches because a recycled holder may still carry
                // VISIBLE from an earlier last row.
                if (position == mData.size() - 1) {
                    myVh.vBottom.setVisibility(View.VISIBLE);
                } else {
                    myVh.vBottom.setVisibility(View.GONE);
                }

                // The listener is replaced on every bind. It reports the bound position along with
                // that row's food base id and narrow category id.
                myVh.flAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recommendOnClickListener.onRecommendItemClick(v, position, mData.get(position).getFoodBaseId(), mData.get(position).getNarrowCategoryId());
                    }
                });
            }
        }
    }


    /**
     * Maps a layout position to an index by subtracting a fixed offset per range. Below 5
     * subtracts 1, 6 to 9 subtract 2, and 5 or anything from 10 up subtracts 3. Examples: 3 gives
     * 2, 5 gives 2, 7 gives 5, and 12 gives 9.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        } else if (position > 5 && position < 10) {
            return position - 2;
        }
        return position - 3;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //头布局
    class HeaderVh extends RecyclerView.ViewHolder {

        private TextView tvBigName;

        public HeaderVh(View view) {
            super(view);

            tvBigName = (TextView) view.findViewById(R.id.tv_big_name);

        }
    }

    class MyVh extends RecyclerView.ViewHolder {

        private TextView tvFoodName;
        private TextView tvGrade;
        private TextView tvText;
        /**
         * flAll is the clickable row container and carries the row background.
         */
        private FrameLayout flAll;
        private ImageView ivToRight;
        private View vBottom;

        public MyVh(View view) {
            super(view);

            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
            tvGrade = (TextView) view.findViewById(R.id.tv_grade);
            tvText = (TextView) view.findViewById(R.id.tv_text);
            flAll = (FrameLayout) view.findViewById(R.id.fl_all);
            ivToRight = (ImageView) view.findViewById(R.id.iv_to_right);
            vBottom = view.findViewById(R.id.v_bottom);
        }
    }

    /**
     * Implemented by the Fragment passed to the constructor, which receives the row's ids on each
     * food row click.
     */
    public interface RecommendOnClickListener {
        void onRecommendItemClick(View view, int position, String foodBaseId, String narrowCategoryId);
    }
}
