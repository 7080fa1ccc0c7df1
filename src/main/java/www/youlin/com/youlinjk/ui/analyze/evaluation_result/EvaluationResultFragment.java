/*
 * Shows the nutrition report a user gets after the questionnaire, before registering. newInstance
 * packs eight strings into the fragment arguments, and initView reads them back and sets up a list
 * whose adapter holds a header, a nutrient section and one more section. initData creates 18
 * zero-valued nutrient rows, builds those sections, then asks the presenter for the report.
 * setAddUserReportNotRegister fills the header texts and nutrient values and keeps the report
 * JSON, which the go-on button later hands to RegisterFragment along with the goal code. The
 * header views are fields set up in initData and written by the callback, so the sections must
 * exist before the request is sent.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.NutrientsResultAdapter;
import www.youlin.com.youlinjk.adapter.ResultAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AddUserReportBean;
import www.youlin.com.youlinjk.bean.MearsureResultBean;
import www.youlin.com.youlinjk.ui.login.register.RegisterFragment;

/**
 * 结果报告页
 */
public class EvaluationResultFragment extends BaseFragment<EvaluationResultPresenter> implements EvaluationResultContract.View {


    private String userBirthday;//用户生日
    private String userSex;//用户性别
    private String userStrength;//用户强度
    private String userWeight;//用户体重
    private String userHeight;//用户身高
    private String analysisQuestion;//问卷id
    private String propertyCodes;//目的code
    private String userReportJsonString;//分析结果的json字符串
    /**
     * Chooses the header layout: "yes" shows flOne, and any other value shows llTwo; it must not
     * be null because equals is called on it.
     */
    private String isOk;

    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    private NutrientsResultAdapter nutrientsResultAdapter;
    private ResultAdapter resultAdapter;
    private RecyclerView rvNutrients;
    private TextView tvTitleOne;//标题1
    private TextView tvTitleTwo;//标题2
    private TextView tvAnalysisReportOne;//分析报告
    private TextView tvAnalysisReportTwo;//周期报告
    private TextView tvAnalysisReportThree;//完成方法
    private TextView tvTitleOneAnother;//标题1
    private TextView tvTitleTwoAnother;//标题2
    private FrameLayout flOne;
    private LinearLayout llTwo;

    /**
     * Holds one row per entry of types, in the same order; toOrder creates the rows once, and
     * setAddList later only updates them in place.
     */
    private List<MearsureResultBean> mearsureResultBeanList = new ArrayList<>();
    /**
     * Nutrient names; a value from the report reaches a row only if the name passed to setAddList
     * matches an entry here exactly.
     */
    private String[] types = {"能量", "蛋白质", "脂肪", "碳水化合物", "维生素A", "维生素B1", "维生素B2", "维生素B6", "维生素B12", "叶酸", "烟酸", "维生素C", "钙", "镁", "铁", "锌", "钾", "碘"};

    /**
     * Each value is stored under its own key, and initView reads it back with the same key, so the
     * two sets of keys must stay in step.
     */
    public static EvaluationResultFragment newInstance(String userBirthday, String userSex, String userStrength, String userWeight, String userHeight, String analysisQuestion, String propertyCodes,String isOk) {
        Bundle args = new Bundle();
        EvaluationResultFragment fragment = new EvaluationResultFragment();
        args.putString("userBirthday", userBirthday);
        args.putString("userSex", userSex);
        args.putString("userStrength", userStrength);
        args.putString("userWeight", userWeight);
        args.putString("userHeight", userHeight);
        args.putString("analysisQuestion", analysisQuestion);
        args.putString("propertyCodes", propertyCodes);
        args.putString("isOk", isOk);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Asks the fragment component to inject this fragment; mPresenter, which initData uses,
        // comes from that injection.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation_result;
    }

    @Override
    protected void initView(View view) {
        userBirthday = getArguments().getString("userBirthday");
        userSex = getArguments().getString("userSex");
        userStrength = getArguments().getString("userStrength");
        userWeight = getArguments().getString("userWeight");
        userHeight = getArguments().getString("userHeight");
        analysisQuestion = getArguments().getString("analysisQuestion");
        propertyCodes = getArguments().getString("propertyCodes");
        isOk = getArguments().getString("isOk");
        //声明RecyclerView的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvResult.setLayoutManager(manager);
        // setHeader, setMiddle and setMiddleAnother pass their views to this adapter, so it has to
        // be created before they run.
        resultAdapter = new ResultAdapter(getContext());
        rvResult.setAdapter(resultAdapter);
    }

    @Override
    protected void initData() {
        // toOrder runs first so the list given to NutrientsResultAdapter in setMiddle already
        // holds all 18 rows; setHeader must run before the request because the callback writes
        // into the header TextViews it assigns.
        toOrder();
        setHeader(rvResult);
        setMiddle(rvResult);
        setMiddleAnother(rvResult);

        // The loading indicator shown here is hidden in setAddUserReportNotRegister when a
        // response arrives.
        showLoading();
        mPresenter.getAddUserReportNotRegister(userBirthday, userSex, userStrength, userWeight, userHeight, analysisQuestion, propertyCodes);

        tvGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a one-element JSON array, e.g. propertyCodes PG021 gives
                // [{"propertyCode":"PG021"}]; userReportJsonString stays null until a successful
                // report has been received.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("[")
                        .append("{\"propertyCode\":\"")
                        .append(propertyCodes)
                        .append("\"}")
                        .append("]");
                start(RegisterFragment.newInstance(userSex, userBirthday, userReportJsonString, stringBuffer.toString()));
            }
        });
    }

    /**
     * 添加头部布局
     *
     * @param view
     */
    private void setHeader(RecyclerView view) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_result_header, view, false);
        tvTitleOne = (TextView) headerView.findViewById(R.id.tv_title_one);
        tvTitleTwo = (TextView) headerView.findViewById(R.id.tv_title_two);
        tvAnalysisReportOne = (TextView) headerView.findViewById(R.id.tv_analysis_report_one);
        tvAnalysisReportTwo = (TextView) headerView.findViewById(R.id.tv_analysis_report_two);
        tvAnalysisReportThree = (TextView) headerView.findViewById(R.id.tv_analysis_report_three);
        flOne = (FrameLayout) headerView.findViewById(R.id.fl_one);
        llTwo = (LinearLayout) headerView.findViewById(R.id.ll_two);
        tvTitleOneAnother = (TextView) headerView.findViewById(R.id.tv_title_one_another);
        tvTitleTwoAnother = (TextView) headerView.findViewById(R.id.tv_title_two_another);

        if (isOk.equals("yes")) {
            flOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        } else {
            flOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
        // Builds the title from the goal code, e.g. PG023 gives 您离改善肌肤的目标又近了一步; a code outside
        // PG021 to PG028 leaves only the fixed start and end joined together. propertyCodes must
        // not be null.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("您离");
        if (propertyCodes.equals("PG021")) {
            stringBuffer.append("改善免疫力");
        } else if(propertyCodes.equals("PG022")){
            stringBuffer.append("改善疲劳");
        } else if(propertyCodes.equals("PG023")){
            stringBuffer.append("改善肌肤");
        } else if(propertyCodes.equals("PG024")){
            stringBuffer.append("强健骨骼");
        } else if(propertyCodes.equals("PG025")){
            stringBuffer.append("改善高血压");
        } else if(propertyCodes.equals("PG026")){
            stringBuffer.append("改善高血糖");
        } else if(propertyCodes.equals("PG027")){
            stringBuffer.append("改善高血脂");
        } else if(propertyCodes.equals("PG028")){
            stringBuffer.append("改善贫血");
        }

        stringBuffer.append("的目标又近了一步");
        tvTitleTwo.setText(stringBuffer.toString());
        // Both title views receive the same sentence, whatever the value of isOk.
        tvTitleTwoAnother.setText(stringBuffer.toString());

        resultAdapter.setHeaderView(headerView);

    }

    /**
     * 添加营养位置
     */
    private void setMiddle(RecyclerView view) {
        // Inflated with the outer RecyclerView's layout params but not attached to it; it is shown
        // only through resultAdapter.setMiddleView.
        View middleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_result_middle, view, false);
        rvNutrients = (RecyclerView) middleView.findViewById(R.id.rv_nutrients);
        //声明RecyclerView的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvNutrients.setLayoutManager(manager);
        nutrientsResultAdapter = new NutrientsResultAdapter(getContext(), mearsureResultBeanList);
        rvNutrients.setAdapter(nutrientsResultAdapter);
        resultAdapter.setMiddleView(middleView);
    }

    /**
     * 其它器材配置
     */
    private void setMiddleAnother(RecyclerView view) {
        // Only inflated and passed to resultAdapter; nothing inside it is filled in here.
        View fourView = LayoutInflater.from(getActivity()).inflate(R.layout.item_result_middle_another, view, false);
        resultAdapter.setFourView(fourView);

    }

    /**
     * 添加排列空营养数据
     */
    private void toOrder() {
        // Each of the 18 names matches exactly one unit check: kcal for energy, g for the three
        // macronutrients, mg for ten entries, and μg for vitamin A, B12, folate and iodine. Every
        // row starts at result 0 until the report arrives.
        for (int i = 0; i < types.length; i++) {
            MearsureResultBean mearsureResultBean = new MearsureResultBean();
            mearsureResultBean.setName(types[i]);
            mearsureResultBean.setResult(0);
            if (types[i].equals("维生素A")) {
                mearsureResultBean.setUnit("μg");
            }
            if (types[i].equals("能量")) {
                mearsureResultBean.setUnit("kcal");
            }
            if (types[i].equals("维生素B1") || types[i].equals("维生素B2") || types[i].equals("维生素B6")
                    || types[i].equals("维生素C") || types[i].equals("烟酸") || types[i].equals("铁")
                    || types[i].equals("锌") || types[i].equals("钙") || types[i].equals("镁") || types[i].equals("钾")) {
                mearsureResultBean.setUnit("mg");
            }
            if (types[i].equals("维生素B12") || types[i].equals("叶酸") || types[i].equals("碘")) {
                mearsureResultBean.setUnit("μg");
            }
            if (types[i].equals("蛋白质") || types[i].equals("脂肪") || types[i].equals("碳水化合物")) {
                mearsureResultBean.setUnit("g");
            }
            mearsureResultBeanList.add(mearsureResultBean);
        }

    }

    @Override
    public void setAddUserReportNotRegister(AddUserReportBean bean) {
        hideLoading();
        // The report is used only when both codes equal "0000"; any other pair just shows a
        // failure toast and leaves the rows at their current values.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            if (bean.getPropertyTips() != null && bean.getPropertyTips().size() != 0) {
                StringBuffer stringBuffer = new StringBuffer();
                // Tip 0 goes to the first text, tip 4 to the third, and every other tip is joined
                // with newlines into the second; with five tips t0 to t4 the second text is t1, t2
                // and t3 on separate lines, because deleteCharAt removes the trailing newline.
                for (int i = 0; i < bean.getPropertyTips().size(); i++) {
                    if (i != 0 && i != 4) {
                        stringBuffer.append(bean.getPropertyTips().get(i));
                        stringBuffer.append("\n");
                    }
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                tvAnalysisReportOne.setText(bean.getPropertyTips().get(0));
                tvAnalysisReportTwo.setText(stringBuffer.toString());
                tvAnalysisReportThree.setText(bean.getPropertyTips().get(4));
            }
            // Each call below copies one field of the report into the row with the same name, so
            // each name must exactly match an entry of types.
            AddUserReportBean.YlUserReportBean ylUserReport = bean.getYlUserReport();
            setAddList("能量", ylUserReport.getUserEnergy());
            setAddList("蛋白质", ylUserReport.getUserProtein());
            setAddList("脂肪", ylUserReport.getUserFat());
            setAddList("碳水化合物", ylUserReport.getUserCho());
            setAddList("维生素A", ylUserReport.getUserVita());
            setAddList("维生素B1", ylUserReport.getUserVitb1());
            setAddList("维生素B2", ylUserReport.getUserVitb2());
            setAddList("维生素B6", ylUserReport.getUserVitb6());
            setAddList("维生素B12", ylUserReport.getUserVitb12());
            setAddList("叶酸", ylUserReport.getUserFolate());
            setAddList("烟酸", ylUserReport.getUserNiacin());
            setAddList("维生素C", ylUserReport.getUserVitc());
            setAddList("钙", ylUserReport.getUserCa());
            setAddList("镁", ylUserReport.getUserMg());
            setAddList("铁", ylUserReport.getUserFe());
            setAddList("锌", ylUserReport.getUserZn());
            setAddList("钾", ylUserReport.getUserVitd());
            setAddList("碘", ylUserReport.getUserVite());
            // The rows were changed in place, so the nutrient adapter is told to redraw them.
            nutrientsResultAdapter.notifyDataSetChanged();
            // Kept for the go-on click, which passes it to RegisterFragment.
            userReportJsonString = bean.getYlUserReportJson();
        } else {
            Toast.makeText(getContext(), "分析报告获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans every row and sets the result on each row whose name equals type; an unknown type
     * changes nothing. With 18 rows and 18 calls, one report costs 324 name comparisons.
     */
    private void setAddList(String type, double result) {
        for (int i = 0; i < mearsureResultBeanList.size(); i++) {
            if (mearsureResultBeanList.get(i).getName().equals(type)) {
                mearsureResultBeanList.get(i).setResult(result);
            }
        }

    }

    /**
     * Always returns true, reporting every back press as handled by this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        return true;
    }
}
