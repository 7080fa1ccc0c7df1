/*
 * Shows a food list in a RecyclerView with one header row at position 0 and one row per
 * FoodInfoListBean after it, so adapter position p shows mData[p - 1]. getItemCount,
 * getItemViewType and onBindViewHolder all rely on that one-row offset. Each food row shows its
 * name, a colored grade tag, and a "富含：" line built from nutrition codes. It also gets an
 * alternating background and a bottom view on the last row. Taps go to the Fragment passed to the
 * constructor, which must implement FoodsClickListener, while the header and middle views are
 * handed in through the setters.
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
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;

public class FoodMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int HEADER_VIEW = 0; // 头布局

    private static final int NORMAL_VIEW = 1; // 食材列表布局
    private static final int TYPE_MIDDLE = 2; // 中部布局
    private static final int TYPE_MIDDLE_TWO = 3; // 中部布局二
    private static final int TYPE_MIDDLE_Three = 4; // 中部布局三
    private static final int TYPE_MIDDLE_Four = 5; // 中部布局四
    private static final int TYPE_MIDDLE_Five = 6; // 中部布局五

    private Context mContext; // 上下文
    /**
     * Held by reference, not copied, and read both at bind time and again inside the click
     * handler, so changes to the list appear once the adapter is notified.
     */
    private List<FoodBaseInfoBeanNew.FoodBaseInfoBean.FoodInfoListBean> mData; // 数据源

    /**
     * Each caller-supplied view is wrapped directly by one holder instead of being inflated per
     * row; a null view makes onCreateViewHolder fall through to the item layout for that view
     * type.
     */
    private View mHeaderView; //头布局
    private View mMiddleView; //中部布局
    private View mMiddleView2; //中部布局2
    private View mMiddleView3;  //中部布局3
    private View mMiddleView4;  //中部布局4
    private View mMiddleView5;  //中部布局5

    private FoodsClickListener foodsClickListener;

    public FoodMaterialAdapter(Context context, List<FoodBaseInfoBeanNew.FoodBaseInfoBean.FoodInfoListBean> data, Fragment fragment) {
        this.mContext = context;
        this.mData = data;
        // The cast throws ClassCastException right here if the fragment does not implement
        // FoodsClickListener, so the click handler never needs a type or null check.
        foodsClickListener = (FoodsClickListener) fragment;
    }

    //定义一个Item的点击监听接口，由传入的Fragment实现
    public interface FoodsClickListener {

        /**
         * Called with the data index (adapter position minus one), not the adapter position, along
         * with the food's id, type id and custom flag.
         */
        void onFoodsItemClick(View v, int postion, String foodId, int typeId, int isCustom); // isCustom是否是用户自定义食材
    }

    //设置相关View的方法
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setMiddleView(View middleView) {
        mMiddleView = middleView;
    }

    public void setMiddleView2(View middleView2) {
        mMiddleView2 = middleView2;
    }

    public void setThreeView(View mMiddleView3) {
        this.mMiddleView3 = mMiddleView3;
    }

    public void setFourView(View mMiddleView4) {
        this.mMiddleView4 = mMiddleView4;
    }

    public void setFiveView(View mMiddleView5) {
        this.mMiddleView5 = mMiddleView5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch needs both a matching view type and a non-null view; when none matches,
        // including HEADER_VIEW with no header set, an item_ingredients_foods_list row is inflated
        // instead.
        if (mHeaderView != null && viewType == HEADER_VIEW) { // 头布局
            return new HeaderVh(mHeaderView);
        } else if (mMiddleView != null && viewType == TYPE_MIDDLE) { // 中部布局
            return new MiddleOneVh(mMiddleView);
        } else if (mMiddleView2 != null && viewType == TYPE_MIDDLE_TWO) { // 中部布局二
            return new MiddleTwoVh(mMiddleView2);
        } else if (mMiddleView3 != null && viewType == TYPE_MIDDLE_Three) { // 中部布局三
            return new MiddleThreeVh(mMiddleView3);
        } else if (mMiddleView4 != null && viewType == TYPE_MIDDLE_Four) { // 中部布局四
            return new MiddleFourVh(mMiddleView4);
        } else if (mMiddleView5 != null && viewType == TYPE_MIDDLE_Five) { // 中部布局五
            return new MiddleFiveVh(mMiddleView5);
        }

        //对正常的布局（类型为NORMAL_VIEW的布局）进行实例化，然后传入item布局的View，最后传给MyVh的构造方法。
        MyVh myVh = new MyVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredients_foods_list, parent, false));

        return myVh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header rows carry no data, so nothing is bound; if no header view was set, position 0
        // holds an inflated item row that stays unbound.
        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh) {
            }

        } else if (getItemViewType(position) == NORMAL_VIEW) {
            if (holder instanceof MyVh) {
                final MyVh myVh = (MyVh) holder;
                // Adapter position 1 is mData index 0, because position 0 is taken by the header.
                myVh.tvFoodName.setText(mData.get(position - 1).getFoodName());

                // Grade ids 1 to 5 each set text, text color and outline drawable together; any
                // other id leaves all three unchanged, which on a recycled holder means the tag
                // shown for an earlier row.
                if (mData.get(position - 1).getGradeId() == 1) {
//                    1健康，2常规，3慎食，4禁食，5不适宜
                    myVh.tvGrade.setText("健康");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_green));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_green);
                } else if (mData.get(position - 1).getGradeId() == 2) {
                    myVh.tvGrade.setText("常规");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.w_blue));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_blue);
                } else if (mData.get(position - 1).getGradeId() == 3) {
                    myVh.tvGrade.setText("慎食");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_yellow));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_yellow);
                } else if (mData.get(position - 1).getGradeId() == 5) {
                    myVh.tvGrade.setText("不适宜");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_orange));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_orange);
                } else if (mData.get(position - 1).getGradeId() == 4) {
                    myVh.tvGrade.setText("禁食");
                    myVh.tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.line_red));
                    myVh.tvGrade.setBackgroundResource(R.drawable.corner_stroke_red);
                }

                // 将营养素编码转换为名称，末尾多余的分隔符在循环后删除
                StringBuffer buffer = new StringBuffer();
                buffer.append("富含：");
                // A null or empty nutrition string clears tvText. Codes are comma
                // separated, e.g. "NT002,NT010" builds "富含：蛋白质、维生素C、" before the last character is
                // dropped.
                if (mData.get(position - 1).getFoodMainNutrition() != null && !mData.get(position - 1).getFoodMainNutrition().equals("")) {
                    // Codes are compared exactly, so an entry with surrounding spaces such as "
                    // NT002" adds nothing to the buffer.
                    String[] split = mData.get(position - 1).getFoodMainNutrition().split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals("NT001")) {
                            buffer.append("能量、");
                        } else if (split[i].equals("NT002")) {
                            buffer.append("蛋白质、");
                        } else if (split[i].equals("NT003")) {
                            buffer.append("脂肪、");
                        } else if (split[i].equals("NT004")) {
                            buffer.append("碳水化合物、");
                        } else if (split[i].equals("NT005")) {
                            buffer.append("维生素A、");
                        } else if (split[i].equals("NT006")) {
                            buffer.append("维生素B1、");
                        } else if (split[i].equals("NT007")) {
                            buffer.append("维生素B2、");
                        } else if (split[i].equals("NT008")) {
                            buffer.append("维生素B6、");
                        } else if (split[i].equals("NT009")) {
                            buffer.append("维生素B12、");
                        } else if (split[i].equals("NT010")) {
                            buffer.append("维生素C、");
                        } else if (split[i].equals("NT011")) {
                            buffer.append("钾、");
                        } else if (split[i].equals("NT012")) {
                            buffer.append("碘、");
                        } else if (split[i].equals("NT013")) {
                            buffer.append("叶酸、");
                        } else if (split[i].equals("NT014")) {
                            buffer.append("烟酸、");
                        } else if (split[i].equals("NT015")) {
                            buffer.append("钙、");
                        } else if (split[i].equals("NT016")) {
                            buffer.append("镁、");
                        } else if (split[i].equals("NT017")) {
                            buffer.append("铁、");
                        } else if (split[i].equals("NT018")) {
                            buffer.append("锌、");
                        }
                    }

                    // deleteCharAt changes the buffer itself, so both branches give the same
                    // object and only a trailing '、' is removed. If no code matched, e.g. "NT099",
                    // the buffer ends in '：' and the row shows just "富含：".
                    StringBuffer deleteCharAt = buffer.charAt(buffer.length() - 1) == '、' ? buffer.deleteCharAt(buffer.length() - 1) : buffer;
                    myVh.tvText.setText(deleteCharAt.toString());
                } else {
                    myVh.tvText.setText("");
                }
                // Odd positions are gray and even ones white, so the first food row (position 1)
                // is gray and the second white; both branches are set because holders are
                // recycled.
                if (position % 2 != 0) {
                    myVh.flAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_gray));
                } else {
                    myVh.flAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.w_white));
                }
                // Food rows occupy positions 1 to mData.size(), so this holds only for the last
                // food row, e.g. position 3 in a three-item list.
                if (position == mData.size()) {
                    myVh.vBottom.setVisibility(View.VISIBLE);
                } else {
                    myVh.vBottom.setVisibility(View.GONE);
                }
                // The handler keeps the position given to this bind but reads mData when tapped,
                // so the ids sent belong to whatever item sits at that index at tap time.
                myVh.flAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        foodsClickListener.onFoodsItemClick(view, position - 1, mData.get(position - 1).getFoodId(), mData.get(position - 1).getTypeId(), mData.get(position - 1).getIsCustom());
                    }
                });
            }

        }
    }

    /**
     * Wraps the caller's header view; it looks up no child views because header rows are never
     * bound.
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

        private FrameLayout flAll;
        private TextView tvFoodName;
        private TextView tvGrade;
        private TextView tvText;
        private View vBottom;

        /**
         * Child views are found once per holder here so binding does no lookups.
         */
        public MyVh(View itemView) {
            super(itemView);
            flAll = (FrameLayout) itemView.findViewById(R.id.fl_all);
            tvFoodName = (TextView) itemView.findViewById(R.id.tv_food_name);
            tvGrade = (TextView) itemView.findViewById(R.id.tv_grade);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            vBottom = (View) itemView.findViewById(R.id.v_bottom);
        }
    }

    /**
     * Wraps a caller's middle view; onBindViewHolder only acts on HEADER_VIEW and NORMAL_VIEW
     * rows, so nothing is set on these holders.
     */
    class MiddleOneVh extends RecyclerView.ViewHolder {

        public MiddleOneVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleTwoVh extends RecyclerView.ViewHolder {

        public MiddleTwoVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleThreeVh extends RecyclerView.ViewHolder {

        public MiddleThreeVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleFourVh extends RecyclerView.ViewHolder {

        public MiddleFourVh(View itemView) {
            super(itemView);
        }
    }

    class MiddleFiveVh extends RecyclerView.ViewHolder {

        public MiddleFiveVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps a holder's layout position to an index by subtracting 1 below 5, 2 from 6 to 9, and 3
     * otherwise, including exactly 5. For example 3 gives 2, 7 gives 5, 5 gives 2 and 12 gives 9.
     * It reads only the position, not mData or the view types.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        } else if (position > 5 && position < 10) {
            return position - 2;
        } else {
            return position - 3;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header and every other position is NORMAL_VIEW, so this method
        // never returns the middle view types.
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }
}
