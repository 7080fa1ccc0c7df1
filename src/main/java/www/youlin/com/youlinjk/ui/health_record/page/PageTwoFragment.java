/*
 * Shows last week's per-nutrient log as a list with a header row and a summary row. newInstance
 * packs three strings into the arguments Bundle, and initView reads them back. initView then
 * splits the comma-separated log into DemoBean rows paired with fixed nutrient labels and attaches
 * a RecordLastWeekAdapter. initData adds the header and summary views to that adapter, so initView
 * must have run first. The summary text depends on allNutrientState: "3" produces a message that
 * embeds nutrientStarString and a star image.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.RecordLastWeekAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.DemoBean;

public class PageTwoFragment extends BaseFragment {

    @BindView(R.id.rv_last_week)
    RecyclerView rvLastWeek;

    /**
     * Star nutrient names, the overall state code and the comma-separated log, all copied from the
     * arguments in initView.
     */
    private String nutrientStarString = null;
    private String allNutrientState = null;
    private String allNutrientLog = null;
    private RecordLastWeekAdapter recordLastWeekAdapter;


    /**
     * Backing list handed to the adapter; as a field it lives as long as the fragment instance,
     * not the view.
     */
    private List<DemoBean> demoBeanList = new ArrayList<>();

    public static PageTwoFragment newInstance(String nutrientStarString, String allNutrientState, String allNutrientLog) {
        Bundle args = new Bundle();
        PageTwoFragment fragment = new PageTwoFragment();
        args.putString("nutrientStarString", nutrientStarString);
        args.putString("allNutrientState", allNutrientState);
        args.putString("allNutrientLog", allNutrientLog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_two;
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initView(View mRoot) {
        nutrientStarString = getArguments().getString("nutrientStarString");
        allNutrientState = getArguments().getString("allNutrientState");
        allNutrientLog = getArguments().getString("allNutrientLog");


        // Empties rows left from an earlier initView on this instance, so a recreated view does
        // not list each nutrient twice.
        if (demoBeanList.size() != 0) {
            demoBeanList.clear();
        }

        // Entry x of the log is paired with names[x], so the log must follow this label order and
        // hold at most eighteen entries. For example, "80,95" yields two rows using the first two
        // labels. split drops trailing empty entries, so "80,95," also gives two rows.
        String[] strings = allNutrientLog.split(",");
        String names[] = new String[]{"能量", "蛋白质", "脂肪", "碳水化合物", "维生素A",
                "维生素B1", "维生素B2", "维生素B6", "维生素B12", "叶酸",
                "烟酸", "维生素C", "钙", "镁", "铁", "锌", "钾", "碘"};
        for (int x = 0; x < strings.length; x++) {
            DemoBean demoBean = new DemoBean();
            demoBean.setName(names[x]);
            demoBean.setCode(strings[x]);
            demoBeanList.add(demoBean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLastWeek.setLayoutManager(layoutManager);
        recordLastWeekAdapter = new RecordLastWeekAdapter(getContext(), demoBeanList);
        rvLastWeek.setAdapter(recordLastWeekAdapter);

    }

    @Override
    protected void initData() {
        setHeader(rvLastWeek);
        setMiddle(rvLastWeek);
    }

    private void setHeader(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_last_week_header,
                recyclerView, false);
        // Relies on recordLastWeekAdapter created in initView; before that it is null.
        recordLastWeekAdapter.setHeaderView(headerView);
    }

    private void setMiddle(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_last_week_bottom,
                recyclerView, false);
        TextView tvText = (TextView) headerView.findViewById(R.id.tv_text);
        // allNutrientState must be non-null. "3" builds the star message, while "2" and every
        // other value each get a fixed sentence.
        if (allNutrientState.equals("3")) {
            StringBuffer sb = new StringBuffer();
            sb.append("上周您的营养素");
            sb.append(nutrientStarString);
            sb.append("摄入明显不足，为了帮助您更好的均衡营养，避免长期缺乏，我们为富含营养素"+nutrientStarString+"的食材加上 ");
            sb.append("xx");
            sb.append(" 标签");
            // The text ends with "xx" followed by a space and two characters, so for length n the
            // range n-5 to n-3 covers exactly the two placeholder characters. Changing that suffix
            // means changing these offsets.
            SpannableString spannableString = new SpannableString(sb.toString());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_this_week_star);
            ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
            // the star image replaces the "xx" placeholder
            spannableString.setSpan(imageSpan, sb.length() - 5, sb.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setText(spannableString);
        } else if (allNutrientState.equals("2")) {
            tvText.setText("上周您的营养素摄入比较均衡");
        } else {
            tvText.setText("上周您的营养素摄入非常均衡");
        }
        // The summary view is handed over as the adapter's middle view, after the header set in
        // initData.
        recordLastWeekAdapter.setMiddleView(headerView);
    }

}
