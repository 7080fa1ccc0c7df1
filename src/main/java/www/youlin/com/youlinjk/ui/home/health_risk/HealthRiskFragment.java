/*
 * Shows a nutrient ranking, an advice text and an entry to a risk-warning screen for a user-chosen
 * date range, and lets the user change either end of that range in a top-anchored calendar dialog.
 * On start it reads the login hash and user id from preferences, sets the range to the seven days
 * ending yesterday, and asks the presenter for the report. The presenter answers through
 * setFindHealthReport, which picks one of three display states and stores it in isChocie; the
 * header click later branches on that state. While the calendar is open, each visible month is
 * sent to the presenter, and setFindUserReportAssessList marks the returned report days on the
 * picker. Picking a valid day updates startTime or endTime and requests the report again.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HealthRiskAdapter;
import www.youlin.com.youlinjk.adapter.RankListAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.HealthReportBean;
import www.youlin.com.youlinjk.datepicker.cons.DPMode;
import www.youlin.com.youlinjk.datepicker.views.DatePicker;
import www.youlin.com.youlinjk.datepicker.views.MonthView;
import www.youlin.com.youlinjk.ui.home.health_risk_warning.HealthRiskWarningFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;
import www.youlin.com.youlinjk.utils.AlignTextView;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class HealthRiskFragment extends BaseFragment<HealthRiskPresenter> implements HealthRiskContract.View, MonthView.WangListener {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_time_start)
    LinearLayout llTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_time_end)
    LinearLayout llTimeEnd;
    @BindView(R.id.rv_health_risk)
    RecyclerView rvHealthRisk;
    @BindView(R.id.fl_health_risk_warning_another)
    FrameLayout flHealthRiskWarningAnother;
    @BindView(R.id.v_background)
    View vBackground;
    @BindView(R.id.ll_keep_up)
    LinearLayout llKeepUp;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_another)
    LinearLayout llAnother;
    /**
     * Both bounds are always held as yyyy-MM-dd, so the fixed substring offsets 0-4, 5-7 and 8-10
     * used throughout give year, month and day.
     */
    private String startTime;
    private String endTime;
    /**
     * Reassigned each time show() opens the dialog; wangChange and setFindUserReportAssessList
     * dereference it, so they rely on show() having run first.
     */
    private DatePicker picker;
    private TextView tvTimeTitle;
    private TextView tvMonth;
    private String loginHash;
    private String userId;
    private RecyclerView rvRankList;
    private AlignTextView tvAdviceText;
    private HealthReportBean healthReportBean;
    private HealthRiskAdapter healthRiskAdapter;
    /**
     * Holds the single currently chosen bound in yyyy-M-d form, which is the form handed to the
     * picker for highlighting.
     */
    private List<String> startOrEnd = new ArrayList<>();
    /**
     * Days that have a report in the displayed month, also in yyyy-M-d form so they match the
     * picker's format; rebuilt from scratch on each presenter answer.
     */
    private List<String> selectedDaysFuck = new ArrayList<>();
    /**
     * Together with monthFuck, the year and month of the last report-list request, used by
     * wangChange to skip repeat requests for the same month.
     */
    private String yearFuck;
    private String monthFuck;
    /**
     * Today as yyyy-MM-dd, passed to the picker each time the dialog opens.
     */
    private String nowDate;
    /**
     * Display state set by setFindHealthReport: "1" ranking shown, "2" no ranking data, "3"
     * suggestion contains the matched phrase. It starts at "1", so the header click relies on the
     * null check of healthReportBean until the first report arrives.
     */
    private String isChocie = "1";

    public static HealthRiskFragment newInstance() {

        Bundle args = new Bundle();

        HealthRiskFragment fragment = new HealthRiskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_risk;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Both values default to an empty string when absent and are passed unchanged to every
        // presenter request.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        userId = sharedPreferences.getString("loginId", "");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvHealthRisk.setLayoutManager(manager);
        healthRiskAdapter = new HealthRiskAdapter(getContext());
        // The adapter must exist before initData, because setHeader, setMiddle and
        // setMiddleAnother all attach their views to it.
        rvHealthRisk.setAdapter(healthRiskAdapter);
    }

    @Override
    protected void initData() {
        // The three extra views are inflated before the first request, so rvRankList and
        // tvAdviceText are ready when setFindHealthReport runs.
        setHeader(rvHealthRisk);
        setMiddle(rvHealthRisk);
        setMiddleAnother(rvHealthRisk);
        SimpleDateFormat smdf = new SimpleDateFormat("yyyy-MM-dd");
        nowDate = smdf.format(new Date());
        Calendar calendar1 = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves the calendar back seven whole days. With end at today
        // minus one, the default range covers seven days that end yesterday.
        calendar1.add(Calendar.DAY_OF_WEEK, -7);
        Date time = calendar1.getTime();
        SimpleDateFormat smdf1 = new SimpleDateFormat("yyyy-MM-dd");
        startTime = smdf1.format(time);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -1);
        Date time1 = calendar.getTime();
        SimpleDateFormat smdf2 = new SimpleDateFormat("yyyy-MM-dd");
        endTime = smdf2.format(time1);
        // Turns yyyy-MM-dd into yyyy.MM.dd for the label by taking the year, month and day
        // substrings and joining them with dots.
        StringBuffer buffer = new StringBuffer();
        buffer.append(startTime.substring(0, 4));
        buffer.append(".");
        buffer.append(startTime.substring(5, 7));
        buffer.append(".");
        buffer.append(startTime.substring(8, 10));
        tvTimeStart.setText(buffer.toString());
        StringBuffer buffer1 = new StringBuffer();
        buffer1.append(endTime.substring(0, 4));
        buffer1.append(".");
        buffer1.append(endTime.substring(5, 7));
        buffer1.append(".");
        buffer1.append(endTime.substring(8, 10));
        tvTimeEnd.setText(buffer1.toString());
        // Requests the report for the default range as soon as the labels are set.
        toJointTime();

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label opens the calendar with its own current bound; the flag tells the
                // dialog which of the two fields a pick will replace.
                show(tvTimeStart, startTime, true);
            }
        });
        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(tvTimeEnd, endTime, false);
            }
        });
    }

    /**
     * Called by the picker's month view when its shown month changes; time carries the year at
     * offsets 0-4 and the month at 5-7.
     */
    @Override
    public void wangChange(String time) {
        String substring = time.substring(5, 7);
        toChangeMonth(substring);
        // A request is made only when the year or month differs from the last one requested.
        // Scrolling back and forth within one month therefore fetches nothing new, while any month
        // change fetches yyyy-MM.
        if (!time.substring(0, 4).equals(yearFuck) || !time.substring(5, 7).equals(monthFuck)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(time.substring(0, 4));
            buffer.append("-");
            buffer.append(time.substring(5, 7));
            yearFuck = time.substring(0, 4);
            monthFuck = time.substring(5, 7);
            mPresenter.getFindUserReportAssessList(loginHash, buffer.toString(), "规划", userId);
        }
        // Runs on every month change, whether or not a request was sent.
        picker.wangtodo();
    }


    /**
     * HEader的数据
     *
     * @param parent
     */
    private void setHeader(RecyclerView parent) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_risk_header, parent, false);
        FrameLayout flHealthRiskWarning = header.findViewById(R.id.fl_health_risk_warning);
        healthRiskAdapter.setHeaderView(header);
        flHealthRiskWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChocie.equals("2")) {
                    toShowDialog();
                } else if (isChocie.equals("1")) {
                    if (healthReportBean == null) {
                        return;
                    }
                    // Builds a compact timestamp covering the whole day: yyyyMMdd plus 000000 for
                    // the start and 235959 for the end, the same form toJointTime sends.
                    StringBuffer timeStart = new StringBuffer();
                     timeStart  .  append(startTime.substring(0, 4));
                     timeStart .   append(startTime.substring(5, 7));
                     timeStart . append(startTime.substring(8, 10));
                     timeStart . append("000000");
                    StringBuffer timeEnd = new StringBuffer();
                     timeEnd  .  append(endTime.substring(0, 4));
                     timeEnd .   append(endTime.substring(5, 7));
                     timeEnd .   append(endTime.substring(8, 10));
                     timeEnd .  append("235959");
                    // Looks only at the first three ranked nutrients. Each one with a value below
                    // 1 adds its serial code and a comma to advice, and its flag is set to yes.
                    // Size checks guard the second and third entries when the list is shorter.
                    if (healthReportBean.getUserNutrientRankModel().getNutrientRankList() != null && healthReportBean.getUserNutrientRankModel().getNutrientRankList().size() > 0) {
                        StringBuffer advice = new StringBuffer();
                        String firstZero = "no";
                        String Second = "no";
                        String Three = "no";
                        if (healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(0).getNutrientRValue() < 1) {
                            advice.append(toShowSerial(healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(0).getNutrientName()));
                            advice.append(",");
                            firstZero = "yes";
                        }
                        if (healthReportBean.getUserNutrientRankModel().getNutrientRankList().size() > 1 && healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(1).getNutrientRValue() < 1) {
                            advice.append(toShowSerial(healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(1).getNutrientName()));
                            advice.append(",");
                            Second = "yes";
                        }
                        if (healthReportBean.getUserNutrientRankModel().getNutrientRankList().size() > 2 && healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(2).getNutrientRValue() < 1) {
                            advice.append(toShowSerial(healthReportBean.getUserNutrientRankModel().getNutrientRankList().get(2).getNutrientName()));
                            advice.append(",");
                            Three = "yes";
                        }
                        // If none of the three qualified, the warning screen gets an empty advice
                        // string. Otherwise the trailing comma is removed; for example, entries 0
                        // and 2 qualifying give "codeA,codeC," which becomes "codeA,codeC".
                        if (firstZero.equals("no") && Second.equals("no") && Three.equals("no")) {
                            start(HealthRiskWarningFragment.newInstance(healthReportBean.getUserNutrientRankModel().getHitting(), "", userId, timeStart.toString(), timeEnd.toString()));
                        } else {
                            advice.deleteCharAt(advice.length() - 1);
                            start(HealthRiskWarningFragment.newInstance(healthReportBean.getUserNutrientRankModel().getHitting(), advice.toString(), userId, timeStart.toString(), timeEnd.toString()));
                        }
                    } else {
                        // An empty or null ranking list also leads to the warning screen with
                        // empty advice, although setFindHealthReport normally sets state "2" in
                        // that case.
                        start(HealthRiskWarningFragment.newInstance(healthReportBean.getUserNutrientRankModel().getHitting(), "", userId, timeStart.toString(), timeEnd.toString()));
                    }
                } else {
                    toShowDialog();
                }
            }
        });
    }

    /**
     * 中间榜单的数据
     *
     * @param parent
     */
    private void setMiddle(RecyclerView parent) {
        View middle = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_risk_middle, parent, false);
        rvRankList = middle.findViewById(R.id.rv_rank_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvRankList.setLayoutManager(manager);
        healthRiskAdapter.setMiddleView(middle);
    }

    /**
     * 底部建议的数据
     *
     * @param parent
     */
    private void setMiddleAnother(RecyclerView parent) {
        View fourView = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_risk_middle_another, parent, false);
        tvAdviceText = fourView.findViewById(R.id.tv_advice_text);
        healthRiskAdapter.setFourView(fourView);
    }

    @Override
    public void setFindHealthReport(HealthReportBean healthReportBean) {
        if (healthReportBean.getResultCode().equals("0000") && healthReportBean.getDetailCode().equals("0000")) {
            this.healthReportBean = healthReportBean;
            // Missing model, null list or empty list all count as no data: the empty layout is
            // shown, the ranking is hidden and the state becomes "2".
            if (healthReportBean.getUserNutrientRankModel() == null || healthReportBean.getUserNutrientRankModel().getNutrientRankList() == null || healthReportBean.getUserNutrientRankModel().getNutrientRankList().size() == 0) {
                llAnother.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llKeepUp.setVisibility(View.GONE);
                rvRankList.setVisibility(View.GONE);
                isChocie = "2";
            } else {
                // With ranking data present, a suggestion containing this phrase switches to the
                // keep-up layout (state "3"). Any other text shows the ranking through a new
                // RankListAdapter (state "1").
                if (healthReportBean.getNutritionSuggestion().contains("最完美")) {
                    llAnother.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    llKeepUp.setVisibility(View.VISIBLE);
                    rvRankList.setVisibility(View.GONE);
                    isChocie = "3";
                } else {
                    llAnother.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                    llKeepUp.setVisibility(View.GONE);
                    rvRankList.setVisibility(View.VISIBLE);
                    RankListAdapter rankListAdapter = new RankListAdapter(getContext(), healthReportBean.getUserNutrientRankModel().getNutrientRankList());
                    rvRankList.setAdapter(rankListAdapter);
                    isChocie = "1";
                }
                //更新榜单
            }
            //更新建议
            tvAdviceText.setText(healthReportBean.getNutritionSuggestion());

        } else if (healthReportBean.getResultCode().equals("1004")) {
            hideLoading();
            showWarning();
        }
    }

    @Override
    public void setFindUserReportAssessList(FindUserReportListBean findUserReportListBean) {
        if (findUserReportListBean.getDetailCode().equals("0000") && findUserReportListBean.getResultCode().equals("0000")) {
            // The list is cleared before refilling, so marks from an earlier month are not carried
            // over.
            if (selectedDaysFuck.size() != 0) {
                selectedDaysFuck.clear();
            }
            for (int i = 0; i < findUserReportListBean.getRecipeInfoList().size(); i++) {
                String shi = findUserReportListBean.getRecipeInfoList().get(i).getReportDate();
                SimpleDateFormat fmt0 = new SimpleDateFormat("yyyy-MM-dd");
                String finalTime;
                try {
                    Date date = fmt0.parse(shi);
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d");
                    finalTime = fmt.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    finalTime = null;
                }
                selectedDaysFuck.add(finalTime);
            }
            picker.addSelectedDay(selectedDaysFuck);
            picker.wangtodo();
        }
    }

    /**
     * 拼接时间
     */
    private void toJointTime() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(startTime.substring(0, 4));
        buffer.append(startTime.substring(5, 7));
        buffer.append(startTime.substring(8, 10));
        buffer.append("000000");
        StringBuffer buffer1 = new StringBuffer();
        buffer1.append(endTime.substring(0, 4));
        buffer1.append(endTime.substring(5, 7));
        buffer1.append(endTime.substring(8, 10));
        buffer1.append("235959");
        mPresenter.getFindHealthReport(loginHash, buffer.toString(), buffer1.toString(), userId);
    }


    /**
     * Strips one leading zero from a two-digit month for the label, e.g. "03" becomes "3" while
     * "11" stays "11".
     */
    private void toChangeMonth(String changeMonth) {
        String month = changeMonth;
        if (changeMonth.substring(0, 1).equals("0")) {
            month = changeMonth.substring(1, 2);
        }
        tvMonth.setText(month);
    }

    /**
     * Opens the calendar dialog for one bound. timeDate must be yyyy-MM-dd; tvTime and ifStart are
     * captured by the pick listener to decide which label and field to update.
     */
    private void show(TextView tvTime, String timeDate, boolean ifStart) {
        final AlertDialog restoreAl = new AlertDialog.Builder(getContext(), R.style.MyDialogNew).create();
        final View restoreView = View.inflate(getContext(), R.layout.item_health_chocie_day, null);
        // A transparent background with no dimming; the fragment's own vBackground view is shown
        // instead and hidden again on every close path.
        restoreAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        restoreAl.getWindow().setDimAmount(0f);
        restoreAl.setView(restoreView);
        restoreAl.show();
        // Window attributes are changed after show(), pinning the dialog to the top at full
        // display width and 36 dp down.
        restoreAl.getWindow().setGravity(Gravity.TOP);
        Display d = (getActivity()).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = restoreAl.getWindow().getAttributes();
        p.width = d.getWidth();
        p.y = DensityUtils.dp2px(getContext(), 36);
        restoreAl.getWindow().setAttributes(p);
        restoreView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_in));
        vBackground.setVisibility(View.VISIBLE);
        picker = restoreView.findViewById(R.id.calendartime_dp);
        ImageView ivToLeft = restoreView.findViewById(R.id.iv_to_left);
        ImageView ivToRight = restoreView.findViewById(R.id.iv_to_right);
        tvTimeTitle = restoreView.findViewById(R.id.tv_time_title);
        tvMonth = restoreView.findViewById(R.id.tv_month);
        // The picker opens on the year and month of the bound being edited.
        picker.setNewTime(timeDate);
        picker.setDate(Integer.parseInt(timeDate.substring(0, 4)), Integer.parseInt(timeDate.substring(5, 7)));
        picker.setFestivalDisplay(false);//是否显示节假日
        picker.setTodayDisplay(true);//是否显示今天
        picker.setHolidayDisplay(false);//是否显示假期
        picker.setDeferredDisplay(false);//是否显示补休
        picker.setMode(DPMode.SINGLE);//设定为单选模式
        // Registers this fragment as the month-change listener, which is how wangChange gets
        // called.
        picker.wangToBinding(this);
        if (startOrEnd.size() != 0) {
            startOrEnd.clear();
        }
        if (ifStart) {
            tvTimeTitle.setText("开始时间");
        } else {
            tvTimeTitle.setText("结束时间");
        }
        String changeMonth = timeDate.substring(5, 7);
        String month = changeMonth;
        // Same leading-zero stripping as toChangeMonth, applied to the month first shown.
        if (changeMonth.substring(0, 1).equals("0")) {
            month = changeMonth.substring(1, 2);
        }
        tvMonth.setText(month);
        SimpleDateFormat fmt0 = new SimpleDateFormat("yyyy-MM-dd");
        String finalTime;
        // The current bound is converted to yyyy-M-d to match the picker's day format, then passed
        // as the single clicked day.
        try {
            Date date = fmt0.parse(timeDate);
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d");
            finalTime = fmt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            finalTime = null;
        }
        startOrEnd.add(finalTime);
        if (startOrEnd.size() != 0) {
            picker.addSelectedDayClick(startOrEnd);
        }
        // Both bounds, the side being edited and today are passed so the picker has the full
        // context of the range.
        picker.setStartTime(startTime);
        picker.setEndTime(endTime);
        picker.isStart(ifStart);
        picker.setToday(nowDate);
        // Records the opening month so wangChange does not re-request it, then requests that
        // month's report days right away.
        yearFuck = timeDate.substring(0, 4);
        monthFuck = timeDate.substring(5, 7);
        StringBuffer buffer = new StringBuffer();
        buffer.append(yearFuck);
        buffer.append("-");
        buffer.append(monthFuck);
        mPresenter.getFindUserReportAssessList(loginHash, buffer.toString(), "规划", userId);
        picker.setMyListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String today = sdf.format(new Date());
                try {
                    // Both sides are parsed through yyyy-MM-dd, so only the calendar day is
                    // compared, not the time of day.
                    if (sdf.parse(today).getTime() >= sdf.parse(DensityUtils.getTime(date)).getTime()) {
                        if (sdf.parse(today).getTime() == sdf.parse(DensityUtils.getTime(date)).getTime()) {
                            Toast.makeText(getContext(), "今日不可选", Toast.LENGTH_SHORT).show();
                        } else {
                            if (ifStart) {
                                // For the start bound, the pick may equal but not pass endTime.
                                if (sdf.parse(DensityUtils.getTime(date)).getTime() <= sdf.parse(endTime).getTime()) {
                                    long d2 = sdf.parse(endTime).getTime() - sdf.parse(DensityUtils.getTime(date)).getTime();
                                    // Whole days between the bounds by integer division of
                                    // milliseconds. A pick 180 days before endTime is accepted and
                                    // 181 is rejected, so the inclusive range can cover up to 181
                                    // days.
                                    long days = d2 / (1000 * 60 * 60 * 24);
                                    if (days <= 180) {
                                        SimpleDateFormat fmt0 = new SimpleDateFormat("yyyy-MM-dd");
                                        String finalTime;
                                        try {
                                            // Reparsing and reformatting with yyyy-MM-dd keeps the
                                            // stored bound zero-padded; a single-digit month or
                                            // day in the picked string becomes two digits.
                                            Date date22 = fmt0.parse(date);
                                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                                            finalTime = fmt.format(date22);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            finalTime = null;
                                        }
                                        tvTime.setText(finalTime);
                                        if (ifStart) {
                                            startTime = finalTime;
                                        } else {
                                            endTime = finalTime;
                                        }
                                        // The new range is requested before the dialog closes. The
                                        // label now shows the hyphenated form rather than the
                                        // dotted one set in initData.
                                        toJointTime();
                                        restoreView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
                                        vBackground.setVisibility(View.GONE);
                                        restoreAl.dismiss();
                                    } else {
                                        Toast.makeText(getContext(), "最多选择180天", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "起始时间不能晚于终止时间", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // For the end bound, the pick may equal but not precede startTime,
                                // with the same 180-day limit measured from the start.
                                if (sdf.parse(DensityUtils.getTime(date)).getTime() >= sdf.parse(startTime).getTime()) {
                                    long d2 = sdf.parse(DensityUtils.getTime(date)).getTime() - sdf.parse(startTime).getTime();
                                    long days = d2 / (1000 * 60 * 60 * 24);
                                    if (days <= 180) {
                                        SimpleDateFormat fmt0 = new SimpleDateFormat("yyyy-MM-dd");
                                        String finalTime;
                                        try {
                                            Date date2 = fmt0.parse(date);
                                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                                            finalTime = fmt.format(date2);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            finalTime = null;
                                        }
                                        tvTime.setText(finalTime);
                                        if (ifStart) {
                                            startTime = finalTime;
                                        } else {
                                            endTime = finalTime;
                                        }
                                        toJointTime();
                                        restoreView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
                                        vBackground.setVisibility(View.GONE);
                                        restoreAl.dismiss();
                                    } else {
                                        Toast.makeText(getContext(), "最多选择180天", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "终止时间不能早于起始时间", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), "未来日期不可选", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        ivToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows only move the picker's month; any resulting month change reaches this
                // fragment through wangChange.
                picker.wangtoLeft();
            }
        });
        ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.wangtoRight();
            }
        });
        // A cancel, such as a tap outside or the back key, runs the same cleanup as a successful
        // pick but keeps both bounds unchanged.
        restoreAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restoreView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
                vBackground.setVisibility(View.GONE);
                restoreAl.dismiss();
            }
        });
    }

    /**
     * Maps each of 17 nutrient names to a fixed serial code by exact, case-sensitive string match.
     * Any other name returns null.
     */
    private String toShowSerial(String showSerial) {
        if (showSerial.equals("userCho")) {
            return "NT004";
        }
        if (showSerial.equals("userVita")) {
            return "NT005";
        }
        if (showSerial.equals("userVitb1")) {
            return "NT006";
        }
        if (showSerial.equals("userVitb2")) {
            return "NT007";
        }
        if (showSerial.equals("userVitb6")) {
            return "NT008";
        }
        if (showSerial.equals("userVitb12")) {
            return "NT009";
        }
        if (showSerial.equals("userVitc")) {
            return "NT010";
        }
        if (showSerial.equals("userVitd")) {
            return "NT011";
        }
        if (showSerial.equals("userVite")) {
            return "NT012";
        }
        if (showSerial.equals("userFolate")) {
            return "NT013";
        }
        if (showSerial.equals("userNiacin")) {
            return "NT014";
        }
        if (showSerial.equals("userCa")) {
            return "NT015";
        }
        if (showSerial.equals("userMg")) {
            return "NT016";
        }
        if (showSerial.equals("userZn")) {
            return "NT018";
        }
        if (showSerial.equals("userFe")) {
            return "NT017";
        }
        if (showSerial.equals("userProtein")) {
            return "NT002";
        }
        if (showSerial.equals("userFat")) {
            return "NT003";
        }
        return null;
    }

    /**
     * Explains why no warning screen is opened. State "2" shows the no-records text and any other
     * state shows the perfect-diet text; the button pops back to InstallFragment with true passed,
     * then cancels the dialog.
     */
    private void toShowDialog() {
        final android.app.AlertDialog explainAl = new android.app.AlertDialog.Builder(getContext()).create();
        View explain = View.inflate(getContext(), R.layout.health_risk_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AlignTextView tvText = explain.findViewById(R.id.tv_text);
        TextView tviISee = explain.findViewById(R.id.tv_i_see);
        if (isChocie.equals("2")) {
            tvText.setText("我们通过分析您选择周期内的饮食数据，反映出您日常饮食习惯中存在的营养缺陷以及因而导致的健康风险，由于您没有饮食记录，无法预警您的健康风险，赶快添加饮食记录吧。");
        } else {
            tvText.setText("您选择周期内的饮食非常完美。");
        }
        explainAl.setView(explain);
        explainAl.show();
        tviISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTo(InstallFragment.class, true);
                explainAl.cancel();
            }
        });
    }
}
