/*
 * Shows a user's diet record screen. A RecyclerView whose RecordAdapter carries three inflated
 * sections holds a score header with a ring and three bar rows, a grouped suggestion list, and a
 * food list. All of them are filled from presenter callbacks. Today's report is requested in
 * initData and again after certain EventBus messages. A top calendar dialog lets the user pick a
 * past day with a record, which loads that day's report through choiceEnd and
 * setFindUserReportV2Another. Tapping a food in today's list opens a weight popup that asks for a
 * live score and can update or remove the item, then reloads today and posts "记录更新". The section
 * builders must run before the first report arrives, and show() must run before the month-list
 * callback, because those callbacks use views that only these methods assign.
 */
package www.youlin.com.youlinjk.ui.record;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.codingending.popuplayout.PopupLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.AssessTextAdapter;
import www.youlin.com.youlinjk.adapter.RecordAdapter;
import www.youlin.com.youlinjk.adapter.RecordFoodsAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.FoodChangeScoreBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.RecordBean;
import www.youlin.com.youlinjk.datepicker.cons.DPMode;
import www.youlin.com.youlinjk.datepicker.views.DatePicker;
import www.youlin.com.youlinjk.datepicker.views.MonthView;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.index.IndexFragment;
import www.youlin.com.youlinjk.ui.main.MainFragment;
import www.youlin.com.youlinjk.utils.CustomHistogramThree;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RingProgressBarSmall;

/**
 * Acts as the presenter's view: the set* methods receive results. Through MonthView.WangListener
 * it hears calendar month changes in wangChange, and through RecordFoodsAdapter.ChangeChocie it
 * hears select-all, deselect-all and item taps from the food list.
 */
public class RecordFragment extends BaseFragment<RecordPresenter> implements RecordContract.View, MonthView.WangListener, RecordFoodsAdapter.ChangeChocie {

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.fl_choice_calendar)
    FrameLayout flChoiceCalendar;
    @BindView(R.id.iv_right_blue)
    ImageView ivRightBlue;
    @BindView(R.id.v_background)
    View vBackground;

    /**
     * Read from the "LHandToken" preferences in initView and sent with every presenter request. It
     * falls back to an empty string when the key is absent.
     */
    private String loginHash;
    private String userId;
    private LinearLayoutManager linearLayoutManager;
    private RecordAdapter recordAdapter;
    private RingProgressBarSmall rpbCircle;
    private RecyclerView rvRecordFoods;
    private LinearLayout llHistogramOne, llHistogramThree, llHistogramTwo;
    private TextView tvScore, tvNameOne, tvNameTwo, tvNameThree, tvMonth, tvNewlyIncreased, tvAdviceTitle, tvTodayNumber;
    /**
     * year and month hold the four-digit year and two-digit month that the calendar currently
     * shows, and wangChange compares against them to skip refetching. dateFirst is the
     * "yyyy-MM-dd" day the list shows and the day the calendar opens on. today is recomputed on
     * each handled event.
     */
    private String year, month, dateFirst, today;
    /**
     * The last successful report, from either the today or the past-day callback. toChangeText
     * reads its suggestion tips.
     */
    private RecordBean recordBean;
    /**
     * Assigned only inside show() and replaced each time the dialog opens, so it stays null until
     * the calendar has been opened once.
     */
    private DatePicker picker;
    private ImageView ivArrows;
    private RecordFoodsAdapter recordFoodsAdapter;
    private AssessTextAdapter assessTextAdapter;
    /**
     * The month's report list from the latest successful setFindUserReportAssessList. choiceEnd
     * scans it to find the report id for a picked day.
     */
    private FindUserReportListBean findUserReportListBean;
    // 用来保存有饮食记录的日期
    private List<String> selectedDays = new ArrayList<>();
    /**
     * Holds at most one day in "yyyy-M-d" form: the day to mark as chosen. It is handed to
     * picker.addSelectedDayClick after the month's record days are marked.
     */
    private List<String> chocieDay = new ArrayList<>();
    /**
     * Suggestion tips bucketed by peoplePropertyCode. They are cleared and refilled on every
     * toChangeText call; "no" takes tips whose code is null or empty.
     */
    private List<RecordBean.YlSuggestTipsListBean> no = new ArrayList<>(), health = new ArrayList<>(), catchCold = new ArrayList<>(), constipation = new ArrayList<>(), hyperglycemia = new ArrayList<>(), hypertension = new ArrayList<>();
    /**
     * Backing list for AssessTextAdapter. It holds one RecordBean per non-empty bucket, used as a
     * titled group.
     */
    private List<RecordBean> myText = new ArrayList<>();
    /**
     * Backing list for RecordFoodsAdapter. The field is never reassigned in this class, only
     * cleared and refilled, so the instance handed to the adapter in setMiddle is the one mutated
     * here.
     */
    private List<RecordBean.YlFoodListBean> ylFoodPlanitemInfoListBeanList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initInjector() {
        // 注册订阅者
        EventBus.getDefault().register(this);
        // Registration happens before injection; the matching unregister is in onDestroy.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        userId = sharedPreferences.getString("loginId", "");
        // 设置LinearLayoutManager
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRecord.setLayoutManager(linearLayoutManager);
        recordAdapter = new RecordAdapter(getContext());
        rvRecord.setAdapter(recordAdapter);
        // Formatted with the device's default time zone as "yyyy-MM-dd". This form is compared
        // directly against picked days and report dates later.
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        dateFirst = today;
    }

    @Override
    protected void initData() {
        // These builders assign tvScore, rpbCircle, the histogram rows, tvNewlyIncreased,
        // tvAdviceTitle and recordFoodsAdapter. They must run before the request below, whose
        // callback dereferences all of them.
        setHeader(rvRecord);
        setMiddleAnother(rvRecord);
        setMiddle(rvRecord);
        // Null ids and dates request today's report; the result arrives in setFindUserReportV2.
        mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
        flChoiceCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
    }

    /**
     * 订阅消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only two messages are handled; any other message, including the "记录更新" this class posts
        // itself, is ignored here. Both handled messages refetch today's report and refresh today
        // in case the date has rolled over. Only the batch-add case also scrolls the list back to
        // the top.
        if (event.getMessage().equals("批量添加成功")) {
            mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
            today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPosition(0);
            }
        } else if (event.getMessage().equals("修改目标成功")) {
            today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
        }
    }

    @Override
    public void setFindUserReportV2(RecordBean recordBean) {
        // The loading indicator is hidden whatever the result codes are. The screen is updated
        // only when both codes equal "0000". Indexes 0 to 2 of getHealthIndexBeans assume at least
        // three entries.
        hideLoading();
        if (recordBean.getResultCode().equals("0000") && recordBean.getDetailCode().equals("0000")) {
            this.recordBean = recordBean;
            // Switches the screen back into today mode. tvDay reading "今日" is the flag that other
            // handlers check before allowing weight edits or choosing the "see more" target.
            tvDay.setText("今日");
            tvAdviceTitle.setText("佑霖实时建议");
            tvNewlyIncreased.setVisibility(View.VISIBLE);
            tvScore.setText(String.valueOf(recordBean.getUserScore()));
            rpbCircle.setProgressValue(recordBean.getUserScore());
            rpbCircle.autoScrllo(2000);
            tvNameOne.setText(recordBean.getHealthIndexBeans().get(0).getName());
            tvNameTwo.setText(recordBean.getHealthIndexBeans().get(1).getName());
            tvNameThree.setText(recordBean.getHealthIndexBeans().get(2).getName());
            showView(llHistogramOne, recordBean.getHealthIndexBeans().get(0).getGuihuaV(), recordBean.getHealthIndexBeans().get(0).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramTwo, recordBean.getHealthIndexBeans().get(1).getGuihuaV(), recordBean.getHealthIndexBeans().get(1).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramThree, recordBean.getHealthIndexBeans().get(2).getGuihuaV(), recordBean.getHealthIndexBeans().get(2).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            toChangeText();
            // Foods are shown only when the recipe list is non-null and the score is non-zero.
            // Otherwise the list is emptied so foods from an earlier report do not remain on
            // screen.
            if (recordBean.getRecipeInfoList() != null && recordBean.getUserScore() != 0) {
                // Before the list is cleared, the flags of its old first item are captured so that
                // the select-all state survives a refresh. For example, if the old first item had
                // isok "yes" and five foods arrive, all five get "yes". With no previous list,
                // they get isok "no" and isToday "yes".
                String isok = null, isToday = null;
                if (ylFoodPlanitemInfoListBeanList.size() != 0) {
                    if (ylFoodPlanitemInfoListBeanList.get(0).getIsok() != null) {
                        isok = ylFoodPlanitemInfoListBeanList.get(0).getIsok();
                    }
                    if (ylFoodPlanitemInfoListBeanList.get(0).getIsToday() != null) {
                        isToday = ylFoodPlanitemInfoListBeanList.get(0).getIsToday();
                    }
                }
                if (ylFoodPlanitemInfoListBeanList.size() != 0) {
                    ylFoodPlanitemInfoListBeanList.clear();
                }
                ylFoodPlanitemInfoListBeanList.addAll(recordBean.getYlFoodList());
                // With three or fewer foods, every item is forced to selected and today. For
                // example, two foods both get isok "yes" and isToday "yes", whatever the previous
                // state was.
                if (ylFoodPlanitemInfoListBeanList.size() <= 3) {// 当数量小于等于三的时候
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        ylFoodPlanitemInfoListBeanList.get(i).setIsok("yes");
                        ylFoodPlanitemInfoListBeanList.get(i).setIsToday("yes");
                    }
                } else {
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        if (isok != null) {
                            ylFoodPlanitemInfoListBeanList.get(i).setIsok(isok);
                        } else {
                            ylFoodPlanitemInfoListBeanList.get(i).setIsok("no");
                        }
                        if (isToday != null) {
                            ylFoodPlanitemInfoListBeanList.get(i).setIsToday(isToday);
                        } else {
                            ylFoodPlanitemInfoListBeanList.get(i).setIsToday("yes");
                        }
                    }
                }
                recordFoodsAdapter.notifyDataSetChanged();
            } else {
                if (ylFoodPlanitemInfoListBeanList.size() != 0) {
                    ylFoodPlanitemInfoListBeanList.clear();
                }
                recordFoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setFindUserReportAssessList(FindUserReportListBean findUserReportListBean) {
        // Rebuilds the record-day marks for the calendar from the month list, converting each
        // report date from "yyyy-MM-dd" to "yyyy-M-d". For example, month 03 and day 05 become 3
        // and 5. If a date fails to parse, selectedDay stays null and null is added.
        if (findUserReportListBean.getResultCode().equals("0000") && findUserReportListBean.getDetailCode().equals("0000")) {
            this.findUserReportListBean = findUserReportListBean;
            if (selectedDays.size() != 0) {
                selectedDays.clear();
            }
            for (int i = 0; i < findUserReportListBean.getRecipeInfoList().size(); i++) {
                String time = findUserReportListBean.getRecipeInfoList().get(i).getReportDate();
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String selectedDay = null;
                try {
                    Date date = sDateFormat.parse(time);
                    sDateFormat = new SimpleDateFormat("yyyy-M-d");
                    selectedDay = sDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                selectedDays.add(selectedDay);
            }
            // Uses picker, so this callback depends on show() having created it; the only request
            // for this list is made from show() and wangChange.
            picker.addSelectedDay(selectedDays);
            // The chosen-day mark is applied only when a chosen day exists, and only after the
            // record-day marks.
            if (chocieDay.size() != 0) {
                picker.addSelectedDayClick(chocieDay);
            }
            picker.wangtodo();
        }
    }

    @Override
    public void setFindUserReportV2Another(RecordBean recordBean) {
        if (recordBean.getResultCode().equals("0000") && recordBean.getDetailCode().equals("0000")) {
            this.recordBean = recordBean;
            tvNewlyIncreased.setVisibility(View.GONE);
            tvScore.setText(String.valueOf(recordBean.getUserScore()));
            rpbCircle.setProgressValue(recordBean.getUserScore());
            rpbCircle.autoScrllo(2000);
            tvNameOne.setText(recordBean.getHealthIndexBeans().get(0).getName());
            tvNameTwo.setText(recordBean.getHealthIndexBeans().get(1).getName());
            tvNameThree.setText(recordBean.getHealthIndexBeans().get(2).getName());
            showView(llHistogramOne, recordBean.getHealthIndexBeans().get(0).getGuihuaV(), recordBean.getHealthIndexBeans().get(0).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramTwo, recordBean.getHealthIndexBeans().get(1).getGuihuaV(), recordBean.getHealthIndexBeans().get(1).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramThree, recordBean.getHealthIndexBeans().get(2).getGuihuaV(), recordBean.getHealthIndexBeans().get(2).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            toChangeText();
            if (recordBean.getRecipeInfoList() != null && recordBean.getUserScore() != 0) {
                if (ylFoodPlanitemInfoListBeanList.size() != 0) {
                    ylFoodPlanitemInfoListBeanList.clear();
                }
                ylFoodPlanitemInfoListBeanList.addAll(recordBean.getYlFoodList());
                // Every food is marked isToday "no". Selection starts as all "yes" for three or
                // fewer items and all "no" otherwise; for example, four foods all start
                // unselected.
                if (ylFoodPlanitemInfoListBeanList.size() <= 3) {// 当数量小于等于三的时候
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        ylFoodPlanitemInfoListBeanList.get(i).setIsok("yes");
                    }
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        ylFoodPlanitemInfoListBeanList.get(i).setIsToday("no");
                    }
                } else {
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        ylFoodPlanitemInfoListBeanList.get(i).setIsok("no");
                    }
                    for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
                        ylFoodPlanitemInfoListBeanList.get(i).setIsToday("no");
                    }
                }
                recordFoodsAdapter.notifyDataSetChanged();
            } else {
                if (ylFoodPlanitemInfoListBeanList.size() != 0) {
                    ylFoodPlanitemInfoListBeanList.clear();
                }
                recordFoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUpdateFoodQuicklyPlanitem(BaseBean baseBean) {
        hideLoading();
        if (baseBean.getDetailCode().equals("0000") && baseBean.getResultCode().equals("0000")) {
            Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
            mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
            // 发送订阅的消息
            EventBus.getDefault().post(new MessageEvent("记录更新"));
        } else {
            Toast.makeText(getContext(), "修改失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRealtimeYoulinScoreUpdate(FoodChangeScoreBean foodChangeScoreBean) {
        hideLoading();
        if (foodChangeScoreBean.getResultCode().equals("0000") && foodChangeScoreBean.getDetailCode().equals("0000")) {
            String score;
            StringBuffer sb = new StringBuffer()
                    .append("今日佑霖健康指数：")
                    .append(foodChangeScoreBean.getSingleScore() + foodChangeScoreBean.getYoulinScore())
                    .append("分");
            score = String.valueOf(sb);
            tvTodayNumber.setText(score);
            if (foodChangeScoreBean.getSingleScore() > 0) {
                ivArrows.setImageResource(R.mipmap.iv_green_arrows);
            } else if (foodChangeScoreBean.getSingleScore() == 0) {
                ivArrows.setImageResource(R.mipmap.iv_blue_arrows);
            } else {
                ivArrows.setImageResource(R.mipmap.iv_red_arrows);
            }
        } else {
            Toast.makeText(getContext(), "佑霖值计算错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRemoveFoodQuicklyPlanitem(BaseBean baseBean) {
        hideLoading();
        if (baseBean.getResultCode().equals("0000") && baseBean.getDetailCode().equals("0000")) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
            // 发送订阅的消息
            EventBus.getDefault().post(new MessageEvent("记录更新"));
        } else {
            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void wangChange(String date) {
        toChangeMonth(date.substring(5, 7));
        if (!date.substring(0, 4).equals(year) || !date.substring(5, 7).equals(month)) {
            StringBuffer reportD = new StringBuffer().append(date.substring(0, 4)).append("-").append(date.substring(5, 7));
            year = date.substring(0, 4);
            month = date.substring(5, 7);
            mPresenter.getFindUserReportAssessList(loginHash, String.valueOf(reportD), "规划", userId);
        }
        picker.wangtodo();
    }

    /**
     * 设置头部数据 （第一个）
     */
    private void setHeader(RecyclerView view) {
        // Inflates the score header and keeps references to its score text, ring, three names and
        // three bar containers for the report callbacks to fill.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_header, view, false);
        tvScore = headerView.findViewById(R.id.tv_score);
        rpbCircle = headerView.findViewById(R.id.rpb_circle);
        tvNameOne = headerView.findViewById(R.id.tv_name_one);
        llHistogramOne = headerView.findViewById(R.id.ll_histogram_one);
        tvNameTwo = headerView.findViewById(R.id.tv_name_two);
        llHistogramTwo = headerView.findViewById(R.id.ll_histogram_two);
        tvNameThree = headerView.findViewById(R.id.tv_name_three);
        llHistogramThree = headerView.findViewById(R.id.ll_histogram_three);
        TextView tvSeeMore = headerView.findViewById(R.id.tv_see_more);
        recordAdapter.setHeaderView(headerView);
        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In today mode, the index page opens with an empty date. Otherwise tvDay holds
                // "yyyy.MM.dd", written by choiceEnd, and characters 0 to 4, 5 to 7 and 8 to 10
                // are rejoined into "yyyy-MM-dd". The casts assume the parent fragment is a
                // MainFragment.
                if (tvDay.getText().toString().equals("今日")) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(IndexFragment.newInstance(""));
                } else {
                    StringBuffer stringBuffer = new StringBuffer().append(tvDay.getText().toString().substring(0, 4)).append("-").append(tvDay.getText().toString().substring(5, 7)).append("-").append(tvDay.getText().toString().substring(8, 10));
                    ((MainFragment) getParentFragment()).startBrotherFragment(IndexFragment.newInstance(String.valueOf(stringBuffer)));
                }
            }
        });

    }

    /**
     * 设置建议列表（第二个）
     */
    private void setMiddleAnother(RecyclerView view) {
        // Builds the suggestion section. Its inner list is backed by myText, which toChangeText
        // refills. The add button opens DietaryRecordsFragment with the argument "1".
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_middle_another, view, false);
        tvNewlyIncreased = headerView.findViewById(R.id.tv_newly_increased);
        RecyclerView rvText = headerView.findViewById(R.id.rv_text);
        tvAdviceTitle = headerView.findViewById(R.id.tv_advice_title);
        rvText.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置adapter
        assessTextAdapter = new AssessTextAdapter(getContext(), myText, this);
        rvText.setAdapter(assessTextAdapter);
        tvNewlyIncreased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment()).startBrotherFragment(DietaryRecordsFragment.newInstance("1"));
            }
        });
        recordAdapter.setMiddleView(headerView);
    }

    /**
     * 设置食物列表
     */
    private void setMiddle(RecyclerView view) {
        // Builds the food section around ylFoodPlanitemInfoListBeanList and passes this fragment
        // as the adapter's ChangeChocie callback.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_middle, view, false);
        rvRecordFoods = headerView.findViewById(R.id.rv_record_foods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRecordFoods.setLayoutManager(linearLayoutManager);
        // 设置adapter
        recordFoodsAdapter = new RecordFoodsAdapter(getContext(), ylFoodPlanitemInfoListBeanList, this);
        rvRecordFoods.setAdapter(recordFoodsAdapter);
        recordAdapter.setFourView(headerView);
    }

    /**
     * 显示柱状图
     */
    public void showView(LinearLayout layout, double widthOne, double widthTwo, double widthThree) {
        // Old views are removed first, so repeated report callbacks replace the bars instead of
        // stacking them. The callers pass a planned value, an analysed value and 100dp in pixels.
        layout.removeAllViews();
        CustomHistogramThree views = new CustomHistogramThree(getContext(), widthOne, widthTwo, widthThree);
        // 设置自定义控件布局位置 这个是放在LinearLayout控件里的
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getContext(), 6));
        views.setLayoutParams(params);
        layout.addView(views);
    }

    /**
     * Builds and shows a new calendar dialog on every call. It positions the dialog below the top
     * bar, configures a fresh picker and wires the day, paging and cancel listeners. Finally it
     * requests the month's record list so the days can be marked.
     */
    private void show() {
        // A quarter turn of the arrow that stays in place through fillAfter; onCancel plays the
        // reverse turn.
        Animation animation = new RotateAnimation(0, 90,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        ivRightBlue.startAnimation(animation);

        final AlertDialog builderMeal = new AlertDialog.Builder(getContext(), R.style.MyDialogNew)
                .create();
        final View restoreView = View.inflate(getContext(), R.layout.item_record_chocie_day, null);
        // 透明背景
        builderMeal.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        builderMeal.getWindow().setDimAmount(0);// 背景不变暗
        builderMeal.setView(restoreView);
        builderMeal.show();
        builderMeal.getWindow().setGravity(Gravity.TOP);
        //获取屏幕的宽
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = builderMeal.getWindow().getAttributes();
        // The dialog spans the full display width and sits 80dp below the top edge.
        p.width = d.getWidth();
        p.y = DensityUtils.dp2px(getContext(), 80);
        builderMeal.getWindow().setAttributes(p);
        // 设置显示动画
        Animation animationShow = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        restoreView.setAnimation(animationShow);
        // The backdrop stays visible while the dialog is open. It is hidden in onCancel and when
        // today is picked.
        vBackground.setVisibility(View.VISIBLE);

        ImageView ivToLeft = restoreView.findViewById(R.id.iv_to_left);
        ImageView ivToRight = restoreView.findViewById(R.id.iv_to_right);
        tvMonth = restoreView.findViewById(R.id.tv_month);

        picker = restoreView.findViewById(R.id.calendartime_dp);
        // The calendar opens on dateFirst's year and month, so after a past day has been chosen it
        // reopens on that day's month.
        picker.setNewTime(dateFirst);
        picker.setDate(Integer.parseInt(dateFirst.substring(0, 4)), Integer.parseInt(dateFirst.substring(5, 7)));
        picker.setFestivalDisplay(false);
        picker.setTodayDisplay(true);
        picker.setHolidayDisplay(false);
        picker.setDeferredDisplay(false);
        picker.setMode(DPMode.SINGLE);
        picker.wangToBinding(this);
        picker.setIsRecord("yes");
        picker.setToday(today);
        // In today mode, the chosen-day mark is reset to today in "yyyy-M-d" form. In past-day
        // mode, chocieDay keeps the day stored by the last pick.
        if (tvDay.getText().toString().equals("今日")) {
            String chocieDayText = null;
            // 设置选择日期
            SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat todayAnother;
            Date dateToday;
            try {
                dateToday = todayFormat.parse(today);
                todayAnother = new SimpleDateFormat("yyyy-M-d");
                chocieDayText = todayAnother.format(dateToday);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chocieDay.clear();
            chocieDay.add(chocieDayText);
        }
        toChangeMonth(dateFirst.substring(5, 7));
        // Applies the day-picking rules in order. A future day shows a toast. A day more than 180
        // days back is ignored without a message. A day with a record loads it and closes the
        // dialog. A day without a record reloads today only if it is today, and otherwise shows a
        // toast.
        picker.setMyListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String nDateTime = sdf.format(new Date());
                try {
                    if (sdf.parse(nDateTime).getTime() >= sdf.parse(getTime(date)).getTime()) {
                        long diff = sdf.parse(nDateTime).getTime() - sdf.parse(getTime(date)).getTime();// 毫秒差值
                        // Both dates are parsed at midnight, so dividing the millisecond gap by
                        // 86,400,000 counts whole days. For example, 180 is still accepted and 181
                        // does nothing.
                        long days = diff / (1000 * 60 * 60 * 24);
                        if (days <= 180) {
                            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String selectedDay = null;
                            try {
                                Date dateNew = sDateFormat.parse(date);
                                sDateFormat = new SimpleDateFormat("yyyy-M-d");
                                selectedDay = sDateFormat.format(dateNew);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Compares the tapped day, converted to "yyyy-M-d", against the record
                            // days from the month list.
                            boolean isHave = false;
                            for (int i = 0; i < selectedDays.size(); i++) {
                                if (selectedDays.get(i).equals(selectedDay)) {
                                    isHave = true;
                                }
                            }
                            if (isHave) {// 该日有饮食记录
                                String choceDay;
                                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date getDate = sdfDate.parse(date);
                                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    choceDay = sdf.format(getDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // getTime normalizes the day to zero-padded "yyyy-MM-dd" so it can
                                // match report dates in choiceEnd. The new dateFirst is stored
                                // after that call.
                                choiceEnd(getTime(date));
                                builderMeal.cancel();
                                dateFirst = getTime(date);
                                String chocieDayText = null;
                                SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date dateToday = todayFormat.parse(date);
                                    SimpleDateFormat todayAnother = new SimpleDateFormat("yyyy-M-d");
                                    chocieDayText = todayAnother.format(dateToday);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Replaces the stored chosen day so that the next opening and the
                                // next month-list callback mark this day.
                                if (chocieDay.size() != 0) {
                                    chocieDay.clear();
                                }
                                chocieDay.add(chocieDayText);
                            } else {
                                String choceDay = null;
                                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date getDate = sdfDate.parse(date);
                                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    choceDay = sdf.format(getDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // today is also "yyyy-MM-dd", so the first ten characters of the
                                // reformatted day compare directly.
                                if (choceDay.substring(0, 10).equals(today)) {
                                    showLoading();
                                    dateFirst = today;
                                    tvDay.setText("今日");
                                    tvAdviceTitle.setText("佑霖实时建议");
                                    mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
                                    Animation animationShow = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
                                    restoreView.setAnimation(animationShow);
                                    vBackground.setVisibility(View.GONE);
                                    builderMeal.cancel();
                                } else {
                                    Toast.makeText(getContext(), "该日没有饮食记录", Toast.LENGTH_SHORT).show();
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
        // The arrows page the picker by month; each resulting month change comes back through
        // wangChange.
        ivToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.wangtoLeft();

            }
        });
        ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.wangtoRight();
            }
        });
        // dialog取消时收起日历并还原箭头
        builderMeal.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Animation animationShow = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
                restoreView.setAnimation(animationShow);
                vBackground.setVisibility(View.GONE);
                Animation animation = new RotateAnimation(90, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setFillAfter(true);
                animation.setDuration(300);
                animation.setInterpolator(new LinearInterpolator());
                ivRightBlue.startAnimation(animation);
                builderMeal.dismiss();
            }
        });
        // Seeding year and month from dateFirst before the request keeps wangChange from
        // refetching the same month when the picker reports it.
        year = dateFirst.substring(0, 4);
        month = dateFirst.substring(5, 7);
        StringBuffer reportD = new StringBuffer().append(year).append("-").append(month);
        mPresenter.getFindUserReportAssessList(loginHash, String.valueOf(reportD), "规划", userId);
    }

    private void choiceEnd(String date) {
        // Finds the month-list entry dated the same as date, where both are "yyyy-MM-dd".
        // Formatting with the time pattern and keeping ten characters yields the same day string.
        // Every matching entry triggers a request. For today, the today report is reloaded; for a
        // past day, the label becomes "yyyy.MM.dd" and that report is requested by id.
        for (int i = 0; i < findUserReportListBean.getRecipeInfoList().size(); i++) {
            String time = findUserReportListBean.getRecipeInfoList().get(i).getReportDate();
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dateNew = sDateFormat.parse(time);
                sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String selectedDay = sDateFormat.format(dateNew).substring(0, 10);
                if (selectedDay.equals(date)) {// 该日有饮食记录
                    if (today.equals(date)) {
                        mPresenter.getFindUserReportV2(loginHash, null, null, "规划", null);
                    } else {
                        // Builds a compact day key. For example, month 03 and day 05 give
                        // "yyyy0305", while the month key comes from the cached year and month as
                        // "yyyy-MM".
                        StringBuffer idS = new StringBuffer()
                                .append(date.substring(0, 4))
                                .append(date.substring(5, 7))
                                .append(date.substring(8, 10));
                        StringBuffer reportDTime = new StringBuffer()
                                .append(year)
                                .append("-")
                                .append(month);
                        StringBuffer timeD = new StringBuffer()
                                .append(date.substring(0, 4))
                                .append(".")
                                .append(date.substring(5, 7))
                                .append(".")
                                .append(date.substring(8, 10));
                        tvDay.setText(timeD);
                        tvAdviceTitle.setText("佑霖建议");
                        mPresenter.getFindUserReportV2Another(loginHash, findUserReportListBean.getRecipeInfoList().get(i).getReportId(),
                                String.valueOf(reportDTime), "规划", String.valueOf(idS));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    private void toChangeMonth(String date) {
        // Drops one leading zero from a two-digit month: "03" becomes "3" and "12" stays "12".
        // tvMonth exists only once show() has run.
        String changeDate = null;
        if (date.substring(0, 1).equals("0")) {
            changeDate = date.substring(1, 2);
        } else {
            changeDate = date;
        }
        tvMonth.setText(changeDate);
    }

    /**
     * 将粗分类的数据整理分开
     */
    private void toChangeText() {
        // Rebuilds the suggestion groups from recordBean. Tips with a null or empty code go to the
        // untitled group. PG003 and PG004 share one group, and tips with codes outside the listed
        // set are dropped. Groups are then added in a fixed order, whatever order the server used,
        // and empty groups are skipped by toAdd.
        if (myText.size() != 0) {
            myText.clear();
        }
        toClear(no);
        toClear(health);
        toClear(catchCold);
        toClear(constipation);
        toClear(hyperglycemia);
        toClear(hypertension);
        for (int i = 0; i < recordBean.getYlSuggestTipsList().size(); i++) {
            if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode() == null || recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("")) {
                no.add(recordBean.getYlSuggestTipsList().get(i));
            } else {
                if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG001")) {
                    health.add(recordBean.getYlSuggestTipsList().get(i));
                } else if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG010")) {
                    catchCold.add(recordBean.getYlSuggestTipsList().get(i));
                } else if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG011")) {
                    constipation.add(recordBean.getYlSuggestTipsList().get(i));
                } else if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG002")) {
                    hyperglycemia.add(recordBean.getYlSuggestTipsList().get(i));
                } else if (recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG003") || recordBean.getYlSuggestTipsList().get(i).getPeoplePropertyCode().equals("PG004")) {
                    hypertension.add(recordBean.getYlSuggestTipsList().get(i));
                }
            }
        }
        toAdd(no, "");
        toAdd(catchCold, "增强免疫力");
        toAdd(constipation, "肠道健康");
        toAdd(hyperglycemia, "血糖健康");
        toAdd(hypertension, "心脑血管健康");
        toAdd(health, "营养均衡");
        assessTextAdapter.notifyDataSetChanged();
    }

    private void toClear(List<RecordBean.YlSuggestTipsListBean> data) {
        if (data.size() != 0) {
            data.clear();
        }
    }

    private void toAdd(List<RecordBean.YlSuggestTipsListBean> data, String title) {
        // Wraps a non-empty bucket as a RecordBean group with its title, starting with isChoice
        // "no". An empty bucket adds nothing.
        if (data.size() != 0) {
            RecordBean recordBean = new RecordBean();
            recordBean.setTitle(title);
            recordBean.setYlSuggestTipsList(data);
            recordBean.setIsChoice("no");
            myText.add(recordBean);
        }
    }

    private String getTime(String date) {
        // Parses and reformats with the same pattern, which zero-pads short fields: month 3 and
        // day 5 become "03" and "05". On a parse failure it returns an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String theDate = "";
        try {
            Date date1 = sdf.parse(date);
            theDate = sdf.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initInjector, so the fragment stops receiving events once
        // destroyed.
        super.onDestroy();
        // 解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 旋转图片的方法
     *
     * @param ivToLeft
     */
    private void toShow(ImageView ivToLeft) {
        // The same 300 ms linear quarter turn that show() plays, held after it finishes by
        // fillAfter.
        Animation animation = new RotateAnimation(0, 90,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        ivToLeft.startAnimation(animation);
    }

    @Override
    public void onChangeChocie(View view, int position) {// 全部选中
        // Marks every food selected; the view and position arguments are not read.
        for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
            ylFoodPlanitemInfoListBeanList.get(i).setIsok("yes");
        }
        recordFoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeChocieAnother(View view, int position) {// 全部取消选中
        // Marks every food unselected; the view and position arguments are not read.
        for (int i = 0; i < ylFoodPlanitemInfoListBeanList.size(); i++) {
            ylFoodPlanitemInfoListBeanList.get(i).setIsok("no");
        }
        recordFoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeChocieClick(View view, int position, String foodplanitemIdNum, int numberFood, String uintNumFoodS, String foodplanitemId, String weight) {
        // Weights can be edited only in today mode; taps on a past day's foods do nothing. The
        // weight is trimmed first, so "150.0" reaches the popup as "150".
        if (tvDay.getText().toString().equals("今日")) {
            toChangeFoodWeight(uintNumFoodS, foodplanitemId, subZeroAndDot(weight), foodplanitemIdNum);
        }
    }

    /**
     * Opens a bottom popup for one food. It shows the current weight on a 0 to 5000 ruler in steps
     * of 1 and asks for the score at that weight. Releasing the ruler asks again for the new
     * integer. Delete removes the item, and confirm saves the displayed value. Cancel only closes
     * the popup and sends nothing.
     */
    private void toChangeFoodWeight(String uintNumFoodS, final String foodplanitemId, String weight, final String foodId) {
        final View v = View.inflate(getContext(), R.layout.popup_change_weight, null);
        PopupLayout popupWindow = PopupLayout.init(getContext(), v);
        popupWindow.setUseRadius(false);
        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        // These fields are reassigned for each popup, so setRealtimeYoulinScoreUpdate writes into
        // the latest one.
        tvTodayNumber = v.findViewById(R.id.tv_today_number);
        ivArrows = v.findViewById(R.id.iv_arrows);
        TextView tvUnit = v.findViewById(R.id.tv_unit);
        final TextView tvNumberNow = v.findViewById(R.id.tv_number_now);
        final DecimalScaleRulerView dsrWeight = v.findViewById(R.id.dsr_weight);
        TextView tvDelete = v.findViewById(R.id.tv_delete);
        dsrWeight.setParam(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 42), DensityUtils.dp2px(getContext(), 26), DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 12));
        tvUnit.setText(uintNumFoodS);
        tvNumberNow.setText(weight);
        mPresenter.getRealtimeYoulinScoreUpdate(loginHash, userId, foodplanitemId, weight);
        // Float.parseFloat needs weight to be numeric text, which subZeroAndDot leaves in its
        // decimal form.
        dsrWeight.initViewParam(Float.parseFloat(weight), 0, 5000, 1);
        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The label shows the truncated integer, so 12.7 reads as 12. That label text is
                // what confirm sends.
                tvNumberNow.setText(String.valueOf((int) value));
            }

            @Override
            public void onStopToChange(float value) {// 松手的时候获取值
                showLoading();
                mPresenter.getRealtimeYoulinScoreUpdate(loginHash, userId, foodplanitemId, String.valueOf((int) value));
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {// 删除食物
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.getRemoveFoodQuicklyPlanitem(loginHash, foodplanitemId, foodId, userId);
                popupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the integer text currently shown on the label, not the ruler's float.
                mPresenter.getUpdateFoodQuicklyPlanitem(loginHash, userId, foodplanitemId, String.valueOf(tvNumberNow.getText().toString()));
                popupWindow.dismiss();
            }
        });
        popupWindow.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public String subZeroAndDot(String s) {
        // Trimming runs only when a dot appears after the first character, so integers such as
        // "100" keep their zeros. "12.50" becomes "12.5", and "12.0" becomes "12." and then "12",
        // because the anchored pattern strips every trailing zero.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
