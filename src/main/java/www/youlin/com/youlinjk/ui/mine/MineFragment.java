/*
 * Shows the signed-in user's profile in a RecyclerView whose adapter hosts three inflated
 * sections: header, middle and nutrient list, with their child views cached in fields. initData
 * fills an 18-entry nutrient list with zero values and units, builds the sections, then asks
 * MinePresenter for the profile. setMyInfoV2 writes the response into the cached views and updates
 * nutrient results in place. EventBus links it to other screens: a goal-changed message triggers a
 * refetch, and leaving by the return button can post a home refresh once per day. Network failures
 * show an overlay whose retry refetches.
 */
package www.youlin.com.youlinjk.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.MineAdapter;
import www.youlin.com.youlinjk.adapter.NutrientsAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.MearsureResultBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.MyInfoBean;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;
import www.youlin.com.youlinjk.utils.CircleImageViewNoNet;

/**
 * The cached section views are null until setHeader, setMiddle and setMiddleAnother run, so
 * setMyInfoV2 must not arrive before them; initData builds all three before it issues the request.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View{
    @BindView(R.id.rv_mine)
    RecyclerView rvMine;
    @BindView(R.id.iv_install)
    ImageView ivInstall;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.fl_no_internet)
    FrameLayout flNoInternet;
    @BindView(R.id.ll_no_internet)
    LinearLayout llNoInternet;
    private MineAdapter mineAdapter;
    private CircleImageViewNoNet civHeadPortrait;
    private TextView tvPeople;
    private TextView tvBmi;
    private TextView tvSex;
    private TextView tvBirthday;
    private TextView tvGoalNow;
    private TextView tvMilestoneDay;
    private TextView tvRecord;
    private TextView tvAnalysisReport;
    private TextView tvWeight;
    private TextView tvHeight;
    private FrameLayout flPlanningRecord;
    private ImageView ivRecord;
    private FrameLayout flAnalysisReport;
    private View vAnalysisReport;
    private RecyclerView rvNutrients;
    private NutrientsAdapter nutrientsAdapter;
    /**
     * Holds one entry per name in types, in that order; toOrder creates the entries and setAddList
     * only updates them in place, so the list is never cleared or rebuilt.
     */
    private List<MearsureResultBean> mearsureResultBeanList = new ArrayList<>();
    /**
     * Display order of the nutrient rows; setAddList finds entries by exact string equality with
     * these names, so a label changed here must also change in the setAddList calls in
     * setMyInfoV2.
     */
    private String[] types = new String[]{"能量", "蛋白质", "脂肪", "碳水化合物", "维生素A", "维生素B1", "维生素B2",
            "维生素B6", "维生素B12", "叶酸", "烟酸", "维生素C", "钙", "镁", "铁", "锌", "钾", "碘"};
    private TextView tvActivityQuantity;
    /**
     * Kilograms and centimetres as received in the report; both feed the BMI and the weight and
     * height labels.
     */
    private double weight;
    private double height;
    /**
     * Last response whose codes were both 0000; it is null until then, which is why the goal and
     * history click handlers check it.
     */
    private MyInfoBean myInfoBean;
    /**
     * Read from the LHandToken preferences in initView; an empty string is sent when nothing is
     * stored.
     */
    private String loginHash;
    /**
     * Creates the fragment with an empty argument bundle; no arguments are read.
     */
    public static MineFragment newInstance(){
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInjector() {
        // Registered here and unregistered in onDestroy, so onMoonEvent only receives while the
        // fragment exists.
        EventBus.getDefault().register(this);//订阅事件
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvMine.setLayoutManager(linearLayoutManager);
        mineAdapter = new MineAdapter(getContext());
        rvMine.setAdapter(mineAdapter);
    }

    @Override
    protected void initData() {
        // Order matters: the nutrient list must be filled before setMiddleAnother hands it to
        // NutrientsAdapter, and all three sections must exist before the request, because
        // setMyInfoV2 writes into their views.
        toOrder();
        setHeader(rvMine);
        setMiddle(rvMine);
        setMiddleAnother(rvMine);
        // In this class hideLoading is only called from setMyInfoV2, so the loading state lasts
        // until a response arrives.
        showLoading();
        mPresenter.getMyInfoV2(loginHash);
        ivInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(InstallFragment.newInstance());
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records today's date and may post a home refresh before popping this screen.
                toRefresh();
                _mActivity.onBackPressed();
            }
        });
        // The handler does nothing, but attaching it makes the overlay clickable, so touches on it
        // are consumed instead of reaching the list behind.
        flNoInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        llNoInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network overlay; any response hides the overlay again.
                showLoading();
                mPresenter.getMyInfoV2(loginHash);
            }
        });
    }

    /**
     * Runs on the main thread; only the goal-changed message triggers a refetch and all others are
     * ignored. The event's message must be non-null or equals throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event){
        if (event.getMessage().equals("修改目标成功")){
            mPresenter.getMyInfoV2(loginHash);
        }
    }

    /**
     * Inflates the header section, caches its labels and image views for setMyInfoV2, and
     * registers it with MineAdapter.
     */
    private void setHeader(RecyclerView view) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mine_header, view, false);
        civHeadPortrait = (CircleImageViewNoNet) headerView.findViewById(R.id.civ_head_portrait);
        tvPeople = (TextView) headerView.findViewById(R.id.tv_people);
        tvBmi = (TextView) headerView.findViewById(R.id.tv_bmi);
        tvSex = (TextView) headerView.findViewById(R.id.tv_sex);
        tvBirthday = (TextView) headerView.findViewById(R.id.tv_birthday);
        tvHeight = (TextView) headerView.findViewById(R.id.tv_height);
        FrameLayout flGoal = (FrameLayout) headerView.findViewById(R.id.fl_goal);
        tvGoalNow = (TextView) headerView.findViewById(R.id.tv_goal_now);
        mineAdapter.setHeaderView(headerView);
        FrameLayout flMilestone = (FrameLayout) headerView.findViewById(R.id.fl_milestone);
        tvMilestoneDay = (TextView) headerView.findViewById(R.id.tv_milestone_day);
        flPlanningRecord = (FrameLayout) headerView.findViewById(R.id.fl_planning_record);
        tvRecord = (TextView) headerView.findViewById(R.id.tv_record);
        ivRecord = (ImageView) headerView.findViewById(R.id.iv_record);
        //历史记录
        flPlanningRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History opens only after data has loaded and at least one report exists; with
                // zero reports the row shows a text label instead of the arrow.
                if (myInfoBean != null && myInfoBean.getReportCountAll()!=0){
                    start(HistoryFragment.newInstance());

                }
            }
        });
        flGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first successful response the tap is ignored.
                if (myInfoBean != null) {
                    start(GoalFragment.newInstance(myInfoBean.getUserPerproty()));
                }
            }
        });
    }

    /**
     * Inflates the middle section with the analysis report, weight and activity labels, and the
     * row that toggles the nutrient list.
     */
    private void setMiddle(RecyclerView view) {
        View middleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mine_middle, view, false);
        tvAnalysisReport = (TextView) middleView.findViewById(R.id.tv_analysis_report);
        FrameLayout flStretch = (FrameLayout) middleView.findViewById(R.id.fl_stretch);
        flAnalysisReport = (FrameLayout) middleView.findViewById(R.id.fl_analysis_report);
        vAnalysisReport = middleView.findViewById(R.id.v_analysis_report);
        final ImageView imageView = (ImageView) middleView.findViewById(R.id.iv_stretch);
        tvWeight = (TextView) middleView.findViewById(R.id.tv_weight);
        tvActivityQuantity = (TextView) middleView.findViewById(R.id.tv_activity_quantity);
        mineAdapter.setMiddleView(middleView);
        flStretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the nutrient list: from GONE it is shown with the down arrow, otherwise
                // hidden with the right arrow. rvNutrients is assigned in setMiddleAnother, which
                // initData calls right after this method on the same thread, before any click can
                // be handled.
                if (rvNutrients.getVisibility() == View.GONE) {
                    toShow(imageView);
                } else {
                    toGone(imageView);
                }
            }
        });
    }

    /**
     * Inflates the section holding the nutrient RecyclerView and binds it to NutrientsAdapter over
     * mearsureResultBeanList, the list whose entries setAddList later updates.
     */
    private void setMiddleAnother(RecyclerView view) {
        View middleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mine_middle_another, view, false);
        rvNutrients = (RecyclerView) middleView.findViewById(R.id.rv_nutrients);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvNutrients.setLayoutManager(linearLayoutManager);
        nutrientsAdapter = new NutrientsAdapter(getContext(), mearsureResultBeanList);
        rvNutrients.setAdapter(nutrientsAdapter);
        mineAdapter.setFourView(middleView);
    }

    @Override
    public void setMyInfoV2(MyInfoBean myInfoBean) {
        // Every response, whether success or error code, ends loading and hides the no-network
        // overlay.
        hideLoading();
        flNoInternet.setVisibility(View.GONE);
        // Both codes must be 0000 for the data path; resultCode 1004 goes to showWarning, and
        // anything else shows a failure toast while earlier data stays on screen.
        if (myInfoBean.getResultCode().equals("0000") && myInfoBean.getDetailCode().equals("0000")) {
            this.myInfoBean=myInfoBean;
            weight = this.myInfoBean.getYlUserReport().getUserWeight();
            height = this.myInfoBean.getYlUserReport().getUserHeight();
            // Divides kilograms by metres squared; evaluated left to right this is weight * 10000
            // / height². Example: 70 kg and 175 cm give 70 / 3.0625 = 22.857…, rounded half-up to
            // one decimal as 22.9. A height of 0 yields an infinite or NaN value, which new
            // BigDecimal rejects with NumberFormatException.
            double bmi = weight / (height / 100.0 * height / 100.0);
            BigDecimal bigDecimal = new BigDecimal(bmi);
            double doubleValue = bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
            StringBuffer s = new StringBuffer();
            s.append("BMI:").append(String.valueOf(doubleValue));
            tvBmi.setText(s.toString());
            // Zero reports show a text instead of the arrow, matching the history click handler,
            // which also refuses zero.
            if (this.myInfoBean.getReportCountAll()==0){
                tvRecord.setVisibility(View.VISIBLE);
                tvRecord.setText("无");
                ivRecord.setVisibility(View.GONE);
            }else {
                tvRecord.setVisibility(View.GONE);
                ivRecord.setVisibility(View.VISIBLE);
            }
            // A null or empty image uses the bundled default; otherwise at least four characters
            // are needed for substring(0, 4).
            if (this.myInfoBean.getHeadImg() != null && !this.myInfoBean.getHeadImg().equals("")) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_head_tacitly_approve).circleCrop();
                // Values starting with http are loaded as full URLs; any other value is treated as
                // a relative path and appended to a fixed host prefix.
                if (this.myInfoBean.getHeadImg().substring(0, 4).equals("http")) {
                    Glide.with(getActivity())
                            .load(this.myInfoBean.getHeadImg())
                            .apply(options)
                            .into(civHeadPortrait);
                } else {
                    Glide.with(getActivity())
                            .load("http://pic.example" + this.myInfoBean.getHeadImg())
                            .apply(options)
                            .into(civHeadPortrait);
                }
            } else {
                civHeadPortrait.setImageResource(R.mipmap.iv_head_tacitly_approve);
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Masks the user name as its first three characters, four asterisks, then characters 7
            // to 10; the name needs at least 11 characters or substring throws. Example:
            // abcdefghijk becomes abc****hijk.
            stringBuffer.append(this.myInfoBean.getUserName().substring(0, 3)).append("****").append(this.myInfoBean.getUserName().substring(7, 11));
            tvPeople.setText(stringBuffer.toString());
            // Only 1 maps to the first label; every other value, including 0, shows the second.
            if (this.myInfoBean.getSex()==1){
                tvSex.setText("男");
            }else {
                tvSex.setText("女");
            }
            StringBuffer bufferBirthday = new StringBuffer();
            // Keeps characters 0–3, 5–6 and 8–9 joined by dots, dropping whatever sits at
            // positions 4 and 7; a value shorter than 10 characters throws. Example: YYYY-MM-DD
            // becomes YYYY.MM.DD.
            bufferBirthday.append(this.myInfoBean.getBirthday().substring(0,4)).append(".")
                    .append(this.myInfoBean.getBirthday().substring(5,7)).append(".")
                    .append(this.myInfoBean.getBirthday().substring(8,10));
            tvBirthday.setText(bufferBirthday.toString());
            StringBuffer buffer = new StringBuffer();
            // String.valueOf of a double always prints a decimal point, so subZeroAndDot trims it:
            // 65.0 becomes 65 while 172.5 stays 172.5.
            buffer.append(subZeroAndDot(String.valueOf(weight))).append("kg");
            tvWeight.setText(buffer.toString());
            StringBuffer bufferHeight = new StringBuffer();
            bufferHeight.append(subZeroAndDot(String.valueOf(height))).append("cm");
            tvHeight.setText(bufferHeight);
            // Strength 1 and 2 map to their own labels; any other value falls through to the
            // third.
            if (this.myInfoBean.getYlUserReport().getUserStrength() == 1) {
                tvActivityQuantity.setText("较小");
            } else if (this.myInfoBean.getYlUserReport().getUserStrength() == 2) {
                tvActivityQuantity.setText("一般");
            } else {
                tvActivityQuantity.setText("很大");
            }
            StringBuffer goal = new StringBuffer();
            goal.append(this.myInfoBean.getUserPerproty());
            tvGoalNow.setText(goal.toString());
            StringBuffer milestoneDay = new StringBuffer();
            milestoneDay.append("累积规划").append(this.myInfoBean.getOkDays()).append("天");
            tvMilestoneDay.setText(milestoneDay.toString());
            // Answered must be the string 1 to show the report frame, its divider and the
            // suggestion text; otherwise the frame and divider are hidden and the TextView keeps
            // its old text.
            if (this.myInfoBean.getYlUserReport().getAnswered().equals("1")){
                flAnalysisReport.setVisibility(View.VISIBLE);
                vAnalysisReport.setVisibility(View.VISIBLE);
                tvAnalysisReport.setText(this.myInfoBean.getSuggestTips());
            }else {
                flAnalysisReport.setVisibility(View.GONE);
                vAnalysisReport.setVisibility(View.GONE);
            }
            // Each call overwrites the result of the entry with that name; the
            // notifyDataSetChanged that follows redraws the nutrient rows.
            MyInfoBean.YlUserReportBean ylUserReport = this.myInfoBean.getYlUserReport();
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
            nutrientsAdapter.notifyDataSetChanged();
        }else if (myInfoBean.getResultCode().equals("1004")){
            showWarning();
        }else {
            Toast.makeText(getContext(), "获取个人信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends one entry per types name with result 0 and a unit chosen by name: kcal for energy, g
     * for the three macronutrients, and μg or mg for the rest; every name in types matches exactly
     * one branch. Each further call would append another full set.
     */
    private void toOrder() {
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
            if (types[i].equals("维生素B1") || types[i].equals("维生素B2") || types[i].equals("维生素B6") || types[i].equals("维生素C") || types[i].equals("烟酸") || types[i].equals("铁") || types[i].equals("锌") || types[i].equals("钙") || types[i].equals("镁") || types[i].equals("钾")) {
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

    private void toShow(ImageView imageView) {
        imageView.setImageResource(R.mipmap.iv_down_a);
        rvNutrients.setVisibility(View.VISIBLE);
    }

    private void toGone(ImageView imageView) {
        imageView.setImageResource(R.mipmap.iv_right_a);
        rvNutrients.setVisibility(View.GONE);
    }
    /**
     * Linear scan by exact name; every matching entry is updated, and a name with no entry is
     * ignored.
     */
    private void setAddList(String name, double result) {
        for (int i = 0; i < mearsureResultBeanList.size(); i++) {
            if (mearsureResultBeanList.get(i).getName().equals(name)) {
                mearsureResultBeanList.get(i).setResult(result);
            }
        }
    }

    /**
     * Only strings with a dot after the first character are changed: trailing zeros are removed,
     * then a trailing dot. Example: 80.50 becomes 80.5 and 65.0 becomes 65; a string without a
     * dot, such as 100, is returned unchanged.
     */
    public String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            // The lazy quantifier still removes every trailing zero, because the match must reach
            // the end of the string.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public void showFaild(String string) {
        super.showFaild(string);
        flNoInternet.setVisibility(View.VISIBLE);
    }
    /**
     * Posts the home refresh at most once per calendar day: the stored date starts empty, so the
     * first call always posts, and later calls on the same day do nothing.
     */
    private void toRefresh(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        String today = sharedPreferences.getString("today", "");
        // The local date in yyyy-MM-dd form is compared as a string with the stored value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        if (!format.equals(today)){
            SharedPreferences.Editor edit = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit();
            edit.putString("today",format);
            edit.apply();
            EventBus.getDefault().post(new MessageEvent("首页刷新"));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑事件
    }
}
