/*
 * Shows an energy analysis page. newInstance stores six comma-separated strings and a double line
 * value as arguments, initView reads them back and sets up a HomeAdapter on the RecyclerView, and
 * initData builds a header and a middle view for that adapter. The header feeds seven daily energy
 * values, keyed by weekday label, into a ChartView whose y-range runs from 0 to the largest of
 * those values and the line value. The middle converts three percentages per string into ring
 * angles for two MyPieChartList views, then fills range texts, percentage texts, arrow icons and a
 * verdict.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HomeAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.utils.ChartView;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.MyPieChartList;

public class PageThreeFragment extends BaseFragment {
    @BindView(R.id.rv_analyze)
    RecyclerView rvAnalyze;
    private HomeAdapter homeAdapter;
    private String energyRateOk = null;
    private String energyRate = null;
    private String energyRateRange = null;
    private String energyRateFlag = null;
    private String energyState = null;
    private String energyLog = null;
    /**
     * Set from the argument. It is passed to the ChartView and also raises the y-axis top when it
     * exceeds every daily value.
     */
    private double energyLine = 0;
    /**
     * xValue keeps the weekday order, yValue holds the axis bounds, and value maps each weekday
     * label to its energy value. setHeader clears xValue and yValue before refilling them; value
     * is not cleared, but its seven keys are overwritten each time.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private Map<String,Double> value = new HashMap<>();
    /**
     * energyLog needs at least seven numbers, energyRateOk and energyRate at least three,
     * energyRateRange at least six entries and energyRateFlag at least three integers, or
     * setHeader and setMiddle throw.
     */
    public static PageThreeFragment newInstance(String energyRateOk, String energyRate, String energyRateRange,
                                                String energyRateFlag, String energyState, String energyLog, double energyLine) {
        Bundle args = new Bundle();
        PageThreeFragment fragment = new PageThreeFragment();
        args.putString("energyRateOk",energyRateOk);
        args.putString("energyRate",energyRate);
        args.putString("energyRateRange",energyRateRange);
        args.putString("energyRateFlag",energyRateFlag);
        args.putString("energyState",energyState);
        args.putString("energyLog",energyLog);
        args.putDouble("energyLine",energyLine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_three;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        energyRateOk =getArguments().getString("energyRateOk");
        energyRate = getArguments().getString("energyRate");
        energyRateRange = getArguments().getString("energyRateRange");
        energyRateFlag = getArguments().getString("energyRateFlag");
        energyState = getArguments().getString("energyState");
        energyLog = getArguments().getString("energyLog");
        energyLine = getArguments().getDouble("energyLine");
        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getActivity());
        rvAnalyze.setLayoutManager(linearLayoutManag);
        homeAdapter = new HomeAdapter(getContext());
        rvAnalyze.setAdapter(homeAdapter);
    }

    @Override
    protected void initData() {
        setHeader(rvAnalyze);
        setMiddle(rvAnalyze);
    }

    private void setHeader(RecyclerView view) {
        final View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_analyze_header, view, false);
        // Every entry of the split is parsed further down, so a non-numeric entry throws even when
        // it lies past the seventh.
        String[] array = energyLog.split(",");
        if (xValue.size() != 0){
            xValue.clear();
        }
        if (yValue.size() != 0){
            yValue.clear();
        }
        // Each label goes into xValue with its value in the map: xValue decides the plotting
        // order, while the map supplies the numbers.
        xValue.add("周一");
        value.put("周一",Double.parseDouble(array[0]));
        xValue.add("周二");
        value.put("周二",Double.parseDouble(array[1]));
        xValue.add("周三");
        value.put("周三",Double.parseDouble(array[2]));
        xValue.add("周四");
        value.put("周四",Double.parseDouble(array[3]));
        xValue.add("周五");
        value.put("周五",Double.parseDouble(array[4]));
        xValue.add("周六");
        value.put("周六",Double.parseDouble(array[5]));
        xValue.add("周日");
        value.put("周日",Double.parseDouble(array[6]));
        // The maximum is taken over all parsed entries, including any beyond the seventh that are
        // not plotted.
        List<Double> lst = new ArrayList<>();
        for (int i = 0; i <array.length; i++) {
            lst.add(Double.parseDouble(array[i]));
        }
        // Example: values 1200,1500,900,1800,1300,1600,1100 give a max of 1800. With energyLine
        // 2000 the top becomes 2000; with energyLine 1500 it stays 1800.
        double max = lst.get(0);
        for (int i=0; i<lst.size(); i++) {
            if(max<lst.get(i))
            {
                max = lst.get(i);
            }
        }
        if (max<energyLine){
            max = energyLine;
        }
        yValue.add(0);
        // The cast truncates, so a max of 1850.7 gives a top of 1850.
        yValue.add((int)max);
        ChartView view1 = (ChartView) header.findViewById(R.id.chartview);
        // The chart receives the field map and lists themselves, holding whatever setHeader has
        // just put in them.
        view1.setValue(value,xValue,yValue,energyLine);
        homeAdapter.setHeaderView(header);
    }

    private void setMiddle(RecyclerView view) {
        final View middle = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_analyze_middle, view, false);
        String[] EnergyRateOk = energyRateOk.split(",");
        String[] EnergyRate = energyRate.split(",");
        String[] EnergyRateRange = energyRateRange.split(",");
        String[] EnergyRateFlag = energyRateFlag.split(",");

        MyPieChartList mcvOne = (MyPieChartList) middle.findViewById(R.id.piechart_one);
        MyPieChartList mcvTwo = (MyPieChartList) middle.findViewById(R.id.piechart_two);

        // Only the first three entries of energyRateOk and of energyRate are used, each read as a
        // percentage.
        double one = Double.parseDouble(EnergyRateOk[0]);
        double two = Double.parseDouble(EnergyRateOk[1]);
        double three = Double.parseDouble(EnergyRateOk[2]);

        // Each percentage becomes degrees of a full circle: 25 gives 90 and 50 gives 180, and
        // three values summing to 100 give 360 together.
        one = (one / 100) *360d;
        two = (two / 100) *360d;
        three = (three / 100) *360d;

        // Both ring views use the same fixed 60 dp and 39 dp sizes and the flag true.
        mcvOne.setRadius(getContext(),DensityUtils.dp2px(getContext(),60),
                DensityUtils.dp2px(getContext(),39),(float)one,(float)two,(float)three,true);

        double one1 = Double.parseDouble(EnergyRate[0]);
        double two1 = Double.parseDouble(EnergyRate[1]);
        double three1 = Double.parseDouble(EnergyRate[2]);

        one1 = (one1 / 100) *360d;
        two1 = (two1 / 100) *360d;
        three1 = (three1 / 100) *360d;
        mcvTwo.setRadius(getContext(),DensityUtils.dp2px(getContext(),60),
                DensityUtils.dp2px(getContext(),39),(float)one1,(float)two1,(float)three1,true);

        TextView tvOne = (TextView) middle.findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) middle.findViewById(R.id.tv_two);
        TextView tvThree = (TextView) middle.findViewById(R.id.tv_three);
        StringBuffer buffer01 = new StringBuffer();
        // Entries are taken in pairs, so range i uses entries 2i and 2i+1. For example,
        // "10,15,50,65,20,30" yields 10%～15%, 50%～65% and 20%～30%.
        buffer01.append(EnergyRateRange[0]).append("%～").append(EnergyRateRange[1]).append("%");
        StringBuffer buffer02 = new StringBuffer();
        buffer02.append(EnergyRateRange[2]).append("%～").append(EnergyRateRange[3]).append("%");
        StringBuffer buffer03 = new StringBuffer();
        buffer03.append(EnergyRateRange[4]).append("%～").append(EnergyRateRange[5]).append("%");
        tvOne.setText(buffer01.toString());
        tvTwo.setText(buffer02.toString());
        tvThree.setText(buffer03.toString());

        TextView tvOneNumber = (TextView) middle.findViewById(R.id.tv_one_number);
        ImageView ivOne = (ImageView) middle.findViewById(R.id.iv_one);
        TextView tvTwoNumber = (TextView) middle.findViewById(R.id.tv_two_number);
        ImageView ivTwo = (ImageView) middle.findViewById(R.id.iv_two);
        TextView tvThreeNumber = (TextView) middle.findViewById(R.id.tv_three_number);
        ImageView ivThree = (ImageView) middle.findViewById(R.id.iv_three);
        // These show the raw strings with a percent sign, not the computed angles.
        tvOneNumber.setText(EnergyRate[0]+"%");
        tvTwoNumber.setText(EnergyRate[1]+"%");
        tvThreeNumber.setText(EnergyRate[2]+"%");
        // Flags must parse as ints; a decimal or empty entry throws NumberFormatException.
        toChange(Integer.parseInt(EnergyRateFlag[0]),ivOne);
        toChange(Integer.parseInt(EnergyRateFlag[1]),ivTwo);
        toChange(Integer.parseInt(EnergyRateFlag[2]),ivThree);

        TextView tvReasonable = (TextView) middle.findViewById(R.id.tv_reasonable);
        // Only the exact string "1" gives the message that the energy source shares are
        // reasonable; any other value gives the not-reasonable message.
        if (energyState.equals("1")){
            tvReasonable.setText("您的能量来源占比合理");
        }else {
            tvReasonable.setText("您的能量来源占比不合理");
        }
        homeAdapter.setMiddleView(middle);
    }


    /**
     * Zero hides the icon, a positive value shows the up arrow and a negative one the down arrow.
     * For example, flags 0,2,-1 hide the first icon, then show up and down.
     */
    private void toChange(int number,ImageView iv){
        if (number==0){
            iv.setVisibility(View.GONE);
        }else if (number>0){
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.iv_red_arrow_top);
        }else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.iv_red_arrow_bottom);
        }
    }
}
