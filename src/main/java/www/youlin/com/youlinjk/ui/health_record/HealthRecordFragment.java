/*
 * Shows a user's health report screen: it reads the stored login hash, loads report logs page by
 * page through the presenter, and switches among no-report, purchasable and report-list panels
 * according to the response's flag and the first log's state. Results arrive in
 * setReportLogListFlag, where b true replaces the list and picks the panels, and b false appends a
 * further page. The number and pagesAll fields drive paging from the scroll listener. When the
 * first log has state 2, toGetTime runs a one-second Timer whose ticks go to startCount on the UI
 * thread, and it reloads page 1 once the countdown ends. Buying goes from a channel-choice dialog
 * to the presenter's pay, then to Pingpp.createPayment with the appId fetched by getPayId, and a
 * successful result in onActivityResult reloads the list.
 */
package www.youlin.com.youlinjk.ui.health_record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pingplusplus.android.Pingpp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HealthRecordAdapter;
import www.youlin.com.youlinjk.adapter.HealthRecordTextAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthRecordBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.PayBean;

/**
 * 健康报告主界面
 */

public class HealthRecordFragment extends BaseFragment<HealthRecordPresenter> implements HealthRecordContract.View, HealthRecordAdapter.CookingMethodClickListener {
    /**
     * Channel identifiers passed to the presenter's pay call; the dialog's choice flag selects
     * CHANNEL_WECHAT when true and CHANNEL_ALIPAY when false.
     */
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";

    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;
    @BindView(R.id.rv_report_text)
    RecyclerView rvReportText;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.ll_have_all_no)
    LinearLayout llHaveAllNo;
    @BindView(R.id.fl_have_all)
    FrameLayout llHaveAll;
    @BindView(R.id.iv_buy_red)
    ImageView ivBuyRed;
    @BindView(R.id.iv_delete_no_buy)
    ImageView ivDeleteNoBuy;
    @BindView(R.id.iv_delete_can_buy)
    ImageView ivDeleteCanBuy;
    @BindView(R.id.fl_time)
    FrameLayout flTime;
    @BindView(R.id.fl_white_title)
    FrameLayout flWhiteTitle;
    @BindView(R.id.fl_have_one)
    FrameLayout flHaveOne;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_time_another)
    TextView tvTimeAnother;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_in_the_generated)
    LinearLayout llInTheGenerated;
    @BindView(R.id.fl_no_buy)
    FrameLayout flNoBuy;
    @BindView(R.id.ll_one_can_buy)
    LinearLayout llOneCanBuy;
    @BindView(R.id.fl_can_buy)
    FrameLayout flCanBuy;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;

    private HealthRecordTextAdapter healthRecordTextAdapter;
    /**
     * Given aUserReportLogsBeanList at construction; every change made to that list here is
     * followed by notifyDataSetChanged.
     */
    private HealthRecordAdapter healthRecordAdapter;
    /**
     * Read once in initView from the "LHandToken" preferences, empty when absent, and sent with
     * every report and pay request.
     */
    private String loginHash;
    /**
     * Rows for rvReportList: replaced by a b true response with flag 3, appended to by b false
     * responses.
     */
    private List<HealthRecordBean.AUserReportLogsBean> aUserReportLogsBeanList = new ArrayList<>();
    /**
     * Countdown parts filled by initTime and decremented by startCount; e.g. 3725 seconds splits
     * into hour 1, minute 2, second 5.
     */
    private long hour = 0;
    private long minute = 0;
    private long second = 0;
    /**
     * Each flag is true while its unit still has time to count down; secondNotAlready turns false
     * last, marking the end of the whole countdown that the timer task checks.
     */
    private boolean hourNotAlready = false;
    private boolean minuteNotAlready = false;
    private boolean secondNotAlready = false;
    /**
     * Cleared by onBackPressedSupport so a running countdown task cancels itself on its next tick.
     */
    private boolean isEnd = true;
    /**
     * Current page, starting at 1; raised before a further-page request and lowered again when
     * that request fails.
     */
    private int number = 1;
    /**
     * Total pages, set only from a flag 3 first-page response; while it is 0 the scroll listener
     * never asks for more.
     */
    private int pagesAll = 0;
    /**
     * Filled by setPayId on a successful response; stays null until then and is passed as is to
     * Pingpp.createPayment.
     */
    private String appId = null;

    public static HealthRecordFragment newInstance() {
        Bundle args = new Bundle();
        HealthRecordFragment fragment = new HealthRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_record;
    }

    @Override
    protected void initView(View view) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvReportText.setLayoutManager(layoutManager);
        healthRecordTextAdapter = new HealthRecordTextAdapter(getContext());
        rvReportText.setAdapter(healthRecordTextAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvReportList.setLayoutManager(manager);
        healthRecordAdapter = new HealthRecordAdapter(getContext(), aUserReportLogsBeanList, this);
        rvReportList.setAdapter(healthRecordAdapter);
        // showLoading here is matched by hideLoading at the start of setReportLogListFlag; the
        // first page is requested with b true so that its response chooses the panels.
        showLoading();
        mPresenter.getPayId();
        //查询健康报告
        mPresenter.getReportLogListFlag(loginHash, String.valueOf(number), "10", true);
    }

    @Override
    protected void initData() {
        //给滑动标题头添加头部
        setHeader(rvReportText);
        //给滑动标题头添加中部
        setMiddle(rvReportText);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //首页刷新
                toRefresh();
                // toRefresh runs first so the home refresh event, posted at most once per day,
                // goes out before leaving.
                _mActivity.onBackPressed();
            }
        });
        //删除公共标题
        ivDeleteCanBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flTitle.setVisibility(View.GONE);
            }
        });
        ivDeleteNoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flTitle.setVisibility(View.GONE);
            }
        });
        flHaveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rvReportList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last child attached to the layout manager is the lowest visible row; it is
                // null while the list has no rows, which skips paging.
                View lastVisibleItem = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastVisibleItem != null) {
                    int lastItemPosition = recyclerView.getLayoutManager().getPosition(lastVisibleItem);
                    int state = recyclerView.getScrollState();
                    // Asks for the next page only when that row is the final item, scrolling has
                    // settled (0 is SCROLL_STATE_IDLE) and number is below pagesAll; e.g. with
                    // pagesAll 3 and number 2 it requests page 3, after which it stops.
                    if (lastItemPosition == recyclerView.getLayoutManager().getItemCount() - 1 && state == 0 && number < pagesAll) {
                        number++;
                        mPresenter.getReportLogListFlag(loginHash, String.valueOf(number), "10", false);
                    }
                }
            }
        });
        ivBuyRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShowPayDialog();
            }
        });

        llOneCanBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShowPayDialog();
            }
        });
    }



    @Override
    public void setReportLogListFlag(HealthRecordBean healthRecordBean, boolean b) {
        //查询健康报告列表
        hideLoading();
        // Only a response whose result and detail codes both equal "0000" changes the list or
        // panels; the other branches leave them as they were.
        if (healthRecordBean.getResultCode().equals("0000") && healthRecordBean.getDetailCode().equals("0000")) {
            // b true marks a first-page load (initial, after payment or after the countdown),
            // which chooses the visible panels; b false marks a further page from scrolling.
            if (b) {
                // Flags 1 and 2 both show the no-report layout with the title bar and differ only
                // in whether flNoBuy or flCanBuy is shown; flag 3 shows the report list.
                if (healthRecordBean.getReportLogFlag() == 1) {
                    llHaveAllNo.setVisibility(View.VISIBLE);
                    llHaveAll.setVisibility(View.GONE);
                    flTitle.setVisibility(View.VISIBLE);
                    flNoBuy.setVisibility(View.VISIBLE);
                    flCanBuy.setVisibility(View.GONE);
                } else if (healthRecordBean.getReportLogFlag() == 2) {
                    llHaveAllNo.setVisibility(View.VISIBLE);
                    llHaveAll.setVisibility(View.GONE);
                    flTitle.setVisibility(View.VISIBLE);
                    flNoBuy.setVisibility(View.GONE);
                    flCanBuy.setVisibility(View.VISIBLE);
                } else if (healthRecordBean.getReportLogFlag() == 3) {
                    pagesAll = healthRecordBean.getPages();
                    llHaveAllNo.setVisibility(View.GONE);
                    llHaveAll.setVisibility(View.VISIBLE);
                    // Clearing before addAll makes a first-page load replace the rows instead of
                    // appending to rows from an earlier load.
                    if (aUserReportLogsBeanList.size() != 0) {
                        aUserReportLogsBeanList.clear();
                    }
                    aUserReportLogsBeanList.addAll(healthRecordBean.getAUserReportLogs());
                    // flTime still visible with the first log at state 2 means a countdown from an
                    // earlier load is showing; the white title then slides in over flHaveOne and
                    // hides itself when its animation ends.
                    if (flTime.getVisibility() == View.VISIBLE && aUserReportLogsBeanList.get(0).getState() == 2) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(healthRecordBean.getAUserReportLogs().get(0).getStartDateString())
                                .append("-")
                                .append(healthRecordBean.getAUserReportLogs().get(0).getStopDateString());
                        tvTimeAnother.setText(stringBuffer.toString());
                        flHaveOne.setVisibility(View.GONE);
                        flWhiteTitle.setVisibility(View.VISIBLE);
                        flHaveOne.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.left_out));
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                flWhiteTitle.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        flWhiteTitle.setAnimation(animation);

                        healthRecordAdapter.notifyDataSetChanged();
                    } else {
                        flWhiteTitle.setVisibility(View.GONE);
                        // State 1 shows the buy entry llOneCanBuy with the first log's date range
                        // and hides both the countdown and the generating views.
                        if (aUserReportLogsBeanList.get(0).getState() == 1) {
                            flHaveOne.setVisibility(View.VISIBLE);
                            llOneCanBuy.setVisibility(View.VISIBLE);
                            flTime.setVisibility(View.GONE);
                            llInTheGenerated.setVisibility(View.GONE);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(healthRecordBean.getAUserReportLogs().get(0).getStartDateString())
                                    .append("-")
                                    .append(healthRecordBean.getAUserReportLogs().get(0).getStopDateString());
                            tvTitleTime.setText(stringBuffer.toString());
                            healthRecordAdapter.notifyDataSetChanged();
                        } else if (aUserReportLogsBeanList.get(0).getState() == 2) {
                            flHaveOne.setVisibility(View.VISIBLE);
                            llOneCanBuy.setVisibility(View.GONE);
                            //时间
                            long secondTime = aUserReportLogsBeanList.get(0).getReportTimeWait() / 1000;
                            toGetTime(secondTime);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(healthRecordBean.getAUserReportLogs().get(0).getStartDateString())
                                    .append("-")
                                    .append(healthRecordBean.getAUserReportLogs().get(0).getStopDateString());
                            tvTitleTime.setText(stringBuffer.toString());
                            healthRecordAdapter.notifyDataSetChanged();
                        } else {
                            flHaveOne.setVisibility(View.GONE);
                            healthRecordAdapter.notifyDataSetChanged();
                        }
                    }
                }

            } else {
                // A further page with no logs adds nothing but still refreshes the adapter.
                if (healthRecordBean.getAUserReportLogs().size() != 0) {
                    aUserReportLogsBeanList.addAll(healthRecordBean.getAUserReportLogs());
                }
                healthRecordAdapter.notifyDataSetChanged();
            }
        } else if (healthRecordBean.getResultCode().equals("1004")) {
            // A failed further page rolls number back, so the next idle scroll at the bottom asks
            // for the same page again.
            if (!b) {
                number--;
            }
            showWarning();
        } else {
            if (!b) {
                number--;
            }
            Toast.makeText(getContext(), "查询健康报告失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFaild(String msg) {
        // The decrement only applies above 1, so number never drops below its starting value.
        super.showFaild(msg);
        // As for a failed answer, a further page that failed is asked for again later.
        if (number > 1) {
            number--;
        }
    }

    @Override
    public void pay(PayBean payBean) {
        // Starts the Pingpp payment with the charge from the pay response; the outcome returns to
        // onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, payBean.getPingResult(), appId);
    }

    @Override
    public void setPayId(AppIdBean appIdBean) {
        // A response with any other code leaves appId unchanged.
        if (appIdBean.getDetailCode().equals("0000") && appIdBean.getResultCode().equals("0000")) {
            appId = appIdBean.getAppId();
        }
    }

    private void setHeader(RecyclerView recyclerView) {
        // Inflated with the list as parent but not attached, so layout params fit the RecyclerView
        // while the adapter decides where the view goes.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_record_header, recyclerView, false);
        healthRecordTextAdapter.setHeaderView(view);
    }

    private void setMiddle(RecyclerView recyclerView) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_health_record_middle, recyclerView, false);
        healthRecordTextAdapter.setMiddleView(view);
    }

    @Override
    public void onItemClickCookingMethod(View view, int position, String stringId) {
        // Opens the detail screen for the tapped row's id on the fragment stack.
        start(HealthRecordDetailsFragment.newInstance(stringId));
    }

    @Override
    public boolean onBackPressedSupport() {
        // With isEnd false, the countdown task cancels on its next tick and skips the reload while
        // time remains.
        isEnd = false;
        return super.onBackPressedSupport();
    }

    /**
     * Each call creates a new Timer whose task runs at once and then every 1000 ms on the timer's
     * own thread, until the task cancels itself.
     */
    public void toGetTime(long secondTime) {
        initTime(secondTime);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (secondNotAlready && isEnd) {//获取的秒不为零，并且没有超出界面就继续读秒
                    // View updates must run on the main thread, so each tick posts startCount
                    // there.
                    _mActivity.runOnUiThread(() -> startCount());
                } else {//读秒结束或者超出界面，继续跟服务器请求
                    // Only a countdown that reached zero while flTime was shown triggers a fresh
                    // page-1 load; a zero wait from the start leaves flTime hidden, so the task
                    // just cancels.
                    if (!secondNotAlready && flTime.getVisibility() == View.VISIBLE) {
                        // Paging restarts at 1 because the b true response replaces the whole
                        // list.
                        number = 1;
                        mPresenter.getReportLogListFlag(loginHash, "1", "10", true);
                    }
                    cancel();//结束这个任务
                }
            }
        },0,1000);//延时0S，每隔一秒调用一次run
    }

    /**
     * 初始化时间
     *
     * @param secondTime 从服务器拿到的秒数
     */
    private void initTime(long secondTime) {
        hour = 0;
        minute = 0;
        second = 0;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
        // Splits the total into h:m:s and marks which units still hold time; e.g. 3725 gives
        // second 3725, then minute 62 and second 5, then hour 1 and minute 2. Zero or negative
        // input leaves every part 0 and every flag false.
        if (secondTime > 0) {
            secondNotAlready = true;
            second = secondTime;
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                }
            }
        }
        if (secondNotAlready) {//秒不为零。既是生成中
            flTime.setVisibility(View.VISIBLE);
            llInTheGenerated.setVisibility(View.GONE);
        } else {//秒是零。生成中隐藏
            flTime.setVisibility(View.GONE);
            llInTheGenerated.setVisibility(View.VISIBLE);
        }
        // Shows the starting value at once, before the timer's first tick decrements it.
        toChangeTime();
    }

    /**
     * 更新时间
     */
    private void toChangeTime() {
        // Pads single digits with a leading zero, e.g. 5 shows "05" while 12 shows "12".
        if (hour < 10) {
            tvHour.setText("0" + String.valueOf(hour));
        } else {
            tvHour.setText(String.valueOf(hour));
        }
        if (minute < 10) {
            tvMinute.setText("0" + String.valueOf(minute));
        } else {
            tvMinute.setText(String.valueOf(minute));
        }
        if (second < 10) {
            tvSecond.setText("0" + String.valueOf(second));
        } else {
            tvSecond.setText(String.valueOf(second));
        }
    }

    /**
     * 开始读秒
     */
    public void startCount() {
        // Decrements one second per call, borrowing from minute and then hour. For 60 seconds
        // (minute 1, second 0) the first call gives minute 0 and second 59 and clears
        // minuteNotAlready; 59 more calls bring second to 0 and clear secondNotAlready, which ends
        // the timer task.
        if (secondNotAlready) {
            if (second > 0) {
                second--;
                if (second == 0 && !minuteNotAlready) {//时间到了
                    secondNotAlready = false;
                }
            } else {
                if (minuteNotAlready) {
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0 && !hourNotAlready) {//时间到了
                            minuteNotAlready = false;
                        }
                    } else {
                        // For 3600 seconds (hour 1, minute 0, second 0) the first call gives
                        // 0:59:59 and clears hourNotAlready.
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0) {//时间到了
                                    hourNotAlready = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        toChangeTime();
    }

    private boolean choice;//选择标志  true 微信  false 支付宝

    /**
     * 去支付
     */
    private void toShowPayDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.pay_choice_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final FrameLayout flWx = (FrameLayout) view.findViewById(R.id.fl_wx);
        final ImageView ivChocieWx = (ImageView) view.findViewById(R.id.iv_chocie_wx);

        final FrameLayout flAli = (FrameLayout) view.findViewById(R.id.fl_ali);
        final ImageView ivChocieAli = (ImageView) view.findViewById(R.id.iv_chocie_ali);

        TextView btnNotarize = (TextView) view.findViewById(R.id.btn_notarize);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        explainAl.setView(view);
        explainAl.show();

        // Each time the dialog opens, choice resets to true, the CHANNEL_WECHAT side; the taps
        // below swap the icons only when the choice actually changes.
        choice = true;
        flWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!choice) {
                    choice = true;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_yes);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_no);
                }
            }
        });
        flAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choice) {
                    choice = false;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_no);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_yes);
                }
            }
        });
        btnNotarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choice) {
                    // The presenter's reply to this request reaches pay, which starts Pingpp; the
                    // dialog closes right after sending.
                    mPresenter.pay(loginHash, CHANNEL_WECHAT, "100");
                } else {
                    mPresenter.pay(loginHash, CHANNEL_ALIPAY, "100");
                }
                explainAl.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                explainAl.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // pay_result is "success", "fail" or "cancel". Success posts an event and reloads the list
        // with b true from page 1.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // pay_result is read from the returned extras only when the result code is
                // RESULT_OK.
                String result = data.getExtras().getString("pay_result");
                /**
                 * 支付成功：success
                 * 支付失败：fail
                 * 支付取消：cancel
                 */
                if ("success".equals(result)) {
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new MessageEvent("支付成功"));
                    showLoading();
                    //查询健康报告
                    number = 1;
                    mPresenter.getReportLogListFlag(loginHash, String.valueOf(number), "10", true);
                }
                if ("fail".equals(result) || "cancel".equals(result)) {
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    private void toRefresh() {
        // Posts the home refresh event at most once per calendar day: today's yyyy-MM-dd string is
        // compared with the one stored under "today" in "LHandToken" and written back when they
        // differ.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        String day = sharedPreferences.getString("today", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date(System.currentTimeMillis()));
        if (!date.equals(day)) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit();
            editor.putString("today", date);
            editor.apply();
            EventBus.getDefault().post(new MessageEvent("首页刷新"));
        }

    }
}
