/*
 * Shows one page of a health record. The five strings passed to newInstance are stored as fragment
 * arguments, read back in initView, and turned in initData into a header and a middle view for a
 * HomeAdapter on the RecyclerView. The header fills two text fields and two MyPieChart rings, the
 * second of them set from the numeric key nutrient rate. The middle shows a met or not-met summary
 * and draws the seven comma-separated daily values twice, as a CustomCurveChart and a
 * CustomCurveChartAnother. initData relies on initView having run first, since it reads the fields
 * and the adapter that initView sets.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HomeAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.utils.CustomCurveChart;
import www.youlin.com.youlinjk.utils.CustomCurveChartAnother;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.MyPieChart;

public class PageOneFragment extends BaseFragment {
    @BindView(R.id.rv_last_week)
    RecyclerView rvLastWeek;
    private HomeAdapter homeAdapter;
    /**
     * Argument strings, null until initView reads them. initData needs keyNutrientRate,
     * keyNutrientLog and keyNutrientState to be non-null and in the formats that setHeader and
     * setMiddle parse.
     */
    private String target = null;
    private String nutrientNames = null;
    private String keyNutrientRate = null;
    private String keyNutrientLog = null;
    private String keyNutrientState = null;
    /**
     * Containers from the middle layout, assigned in setMiddle before either chart is added to
     * them.
     */
    private LinearLayout customCurveChart1;
    private LinearLayout customCurveChart2;

    /**
     * Arguments travel in a Bundle so they survive the system recreating the fragment.
     * keyNutrientRate must parse as a double, and keyNutrientLog must hold at least seven
     * comma-separated numbers.
     */
    public static PageOneFragment newInstance(String target,String nutrientNames, String keyNutrientRate, String keyNutrientLog, String keyNutrientState) {
        Bundle args = new Bundle();
        PageOneFragment fragment = new PageOneFragment();
        args.putString("target",target);
        args.putString("nutrientNames",nutrientNames);
        args.putString("keyNutrientRate",keyNutrientRate);
        args.putString("keyNutrientLog",keyNutrientLog);
        args.putString("keyNutrientState",keyNutrientState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_one;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        target = getArguments().getString("target");
        nutrientNames = getArguments().getString("nutrientNames");
        keyNutrientRate = getArguments().getString("keyNutrientRate");
        keyNutrientLog = getArguments().getString("keyNutrientLog");
        keyNutrientState = getArguments().getString("keyNutrientState");

        // The adapter is created here but gets its header and middle views only later, in
        // initData.
        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getActivity());
        rvLastWeek.setLayoutManager(linearLayoutManag);
        homeAdapter = new HomeAdapter(getContext());
        rvLastWeek.setAdapter(homeAdapter);
    }

    @Override
    protected void initData() {
        // The header goes in before the middle view; both read the argument fields set in
        // initView.
        setHeader(rvLastWeek);
        setMiddle(rvLastWeek);
    }

    private void setHeader(RecyclerView view){
        final View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_page_one_header, view, false);
        TextView tvTarget = (TextView) header.findViewById(R.id.tv_target);
        TextView tvNutrition = (TextView) header.findViewById(R.id.tv_nutrition);
        MyPieChart mcvOne = (MyPieChart) header.findViewById(R.id.piechart_one);
        MyPieChart mcvTwo = (MyPieChart) header.findViewById(R.id.piechart_two);
        tvTarget.setText(target);
        tvNutrition.setText(nutrientNames);
        // The first ring always gets the same fixed values: radii of 60 dp and 39 dp, -64 for both
        // angle arguments, and the flag true.
        mcvOne.setRadius(getContext(),DensityUtils.dp2px(getContext(),60),
                DensityUtils.dp2px(getContext(),39),-64f,-64f,true);
        // Throws NumberFormatException if the rate is not numeric, and NullPointerException if it
        // is null.
        double rate = Double.parseDouble(keyNutrientRate);
        // The third argument is -64 + rate × 64: a rate of 0.5 gives -32, and -0.25 gives -80.
        // Only the last flag depends on the sign, false for a negative rate; a rate of 0 takes the
        // else branch with -64 and true.
        if (rate<0){
            mcvTwo.setRadius(getContext(),DensityUtils.dp2px(getContext(),60),
                    DensityUtils.dp2px(getContext(),39),(float)(-64+rate*64),-64f,false);
        }else {
            mcvTwo.setRadius(getContext(),DensityUtils.dp2px(getContext(),60),
                    DensityUtils.dp2px(getContext(),39),(float)(-64+rate*64),-64f,true);
        }
        homeAdapter.setHeaderView(header);
    }


    private void setMiddle(RecyclerView view){
        final View middle = LayoutInflater.from(getActivity()).inflate(R.layout.item_page_one_middle, view, false);
        customCurveChart1 = (LinearLayout)middle.findViewById(R.id.customCurveChart1);
        customCurveChart2 = (LinearLayout)middle.findViewById(R.id.customCurveChart2);
        TextView text = (TextView) middle.findViewById(R.id.tv_text);
        StringBuffer test = new StringBuffer();
        // The fixed text summarises the user's key nutrient intake for their goal, and the verdict
        // is appended below it.
        test.append("综合分析您关注目标的关键营养素的摄入情况，您的关键营养素摄入");
        // Only the exact string "1" appends the met verdict; any other value appends the not-met
        // one, and a null state throws here.
        if (keyNutrientState.equals("1")){
            test.append("达标");
        }else {
            test.append("不达标");
        }
        text.setText(test.toString());
        // Only the first seven entries are read. Fewer than seven throws
        // ArrayIndexOutOfBoundsException, and a non-numeric entry among them throws
        // NumberFormatException. For example, "1,0,1,1,0,1,1" gives one value per weekday label
        // from Monday to Sunday.
        String[] array = keyNutrientLog.split(",");
        double[] cost1 = new double[]
                {Double.parseDouble(array[0]),Double.parseDouble(array[1]),Double.parseDouble(array[2]),
                        Double.parseDouble(array[3]),Double.parseDouble(array[4]),Double.parseDouble(array[5]),
                        Double.parseDouble(array[6])};
        // Both charts get the same array object, one chart drawn in each container.
        initCurveChart2(cost1);
        initCurveChart1(cost1);
        homeAdapter.setMiddleView(middle);
    }

    private void initCurveChart2(double[] cost){
        // Labels run from Monday to Sunday and pair by index with the seven values; the y-axis has
        // only the labels 0 and 1.
        String[] xR = new String[] { "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // Y轴的坐标值
        String[] yR = new String[] { "0", "1"};
        // 初始化y轴数据
        List<double[]> x = new ArrayList<>();
        // One data series and one color, in matching positions. color holds a color resource id,
        // not a color value.
        List<Integer> color = new ArrayList<>();
        x.add(cost);
        color.add(R.color.w_blue);
        // The chart is added to the container on each call, so a second call would place another
        // chart next to the first.
        CustomCurveChartAnother custom= new CustomCurveChartAnother(getContext(), xR, yR, x,color,false);
        customCurveChart2.addView(custom);
    }
    /**
     * Same as initCurveChart2 except for the red color and the CustomCurveChart class; it fills
     * customCurveChart1.
     */
    private void initCurveChart1(double[] cost){
        String[] xR = new String[] { "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // Y轴的坐标值
        String[] yR = new String[] { "0", "1"};
        // 初始化y轴数据
        List<double[]> x = new ArrayList<>();
        List<Integer> color = new ArrayList<>();
        x.add(cost);
        color.add(R.color.red_quad);
        CustomCurveChart custom= new CustomCurveChart(getContext(), xR, yR, x,color,false);
        customCurveChart1.addView(custom);
    }
}
