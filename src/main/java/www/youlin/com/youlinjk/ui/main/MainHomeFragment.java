/*
 * Home screen of the app, shown as one RecyclerView whose adapter holds an inflated header and an
 * inflated middle section. initView reads the login hash and builds the adapter, and initData then
 * inflates both sections before it asks the presenter for the health index and the payment app id.
 * The presenter answers through setHealthIndex, setPayId, setPropertyTips, pay and showFaild,
 * which fill the cached view fields, and EventBus messages trigger more reloads. The last
 * successful response is kept in healthIndexBean and read later by the click handlers and the
 * seven-step check. A payment runs from the pay dialog through the presenter to Pingpp, and its
 * outcome comes back in onActivityResult.
 */
package www.youlin.com.youlinjk.ui.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pingplusplus.android.Pingpp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HomeAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.bean.PropertyBean;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordFragment;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;
import www.youlin.com.youlinjk.utils.CustomHistogramThree;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.OnMultiClickListenerLong;
import www.youlin.com.youlinjk.utils.RingProgressBarSmall;

/**
 * MVP view for MainHomePresenter: every request goes out through mPresenter, and each answer comes
 * back into one of the View methods below.
 */
public class MainHomeFragment extends BaseFragment<MainHomePresenter> implements MainHomeContract.View {

    /**
     * Channel code sent to the presenter when the dialog's choice flag is true.
     */
    private static final String CHANNEL_WECHAT = "wx";
    /**
     * Channel code sent when the choice flag is false.
     */
    private static final String CHANNEL_ALIPAY = "alipay";
    /**
     * Read from the "LHandToken" preferences in initView, falling back to an empty string, and
     * passed to every presenter request.
     */
    private String loginHash;
    private HomeAdapter homeAdapter;
    /**
     * Last response that had both codes "0000"; null until one arrives, which is why the click
     * handlers check it before use.
     */
    private HealthIndexBean healthIndexBean;
    private TextView tvGoal;
    private RingProgressBarSmall rpbCircle;
    private TextView tvScore;
    private TextView tvNameOne;
    private TextView tvNameTwo;
    private TextView tvNameThree;
    private TextView tvNameFour;
    private LinearLayout llHistogramOne;
    private LinearLayout llHistogramTwo;
    private LinearLayout llHistogramThree;
    private LinearLayout llHistogramFour;
    /**
     * Shown or hidden by the userPerprotyRead flag; tapping it opens the property tips dialog.
     */
    private ImageView ivLampYellow;

    //中间
    private ImageView ivCircleRed;
    private TextView tvDays;
    private ImageView ivBuy;
    private View vOneLeft;
    private View vOneRight;
    private TextView tvOne;
    private ImageView ivOne;
    private View vTwoLeft;
    private View vTwoRight;
    private TextView tvTwo;
    private ImageView ivTwo;
    private View vThreeLeft;
    private View vThreeRight;
    private ImageView ivThreeGray;
    private ImageView ivThree;
    private TextView tvThreeReport;
    private View vFourLeft;
    private View vFourRight;
    private TextView tvFour;
    private ImageView ivFour;
    private View vFiveLeft;
    private View vFiveRight;
    private TextView tvFive;
    private ImageView ivFive;
    private View vSixLeft;
    private View vSixRight;
    private TextView tvSix;
    private ImageView ivSix;
    private View vSevenLeft;
    private View vSevenRight;
    private TextView tvSeven;
    private ImageView ivSeven;
    /**
     * Payment channel picked in the pay dialog: true selects CHANNEL_WECHAT and false selects
     * CHANNEL_ALIPAY; toShowPayDialog resets it to true each time it runs.
     */
    private boolean choice;
    /**
     * Set only by a successful setPayId; null until then, and passed as-is to
     * Pingpp.createPayment.
     */
    private String appId;

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_personal_center)
    TextView tvPersonalCenter;
    @BindView(R.id.fl_no_internet)
    FrameLayout flNoInternet;
    @BindView(R.id.ll_no_internet)
    LinearLayout llNoInternet;


    /**
     * Stores the isLogin string in the arguments bundle; no code in this class reads it back.
     */
    public static MainHomeFragment newInstance(String isLogin) {
        Bundle args = new Bundle();
        MainHomeFragment fragment = new MainHomeFragment();
        args.putString("isLogin", isLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initInjector() {
        // Registration here pairs with the unregister in onDestroy; without it the onMoonEvent
        // subscriber would never receive messages.
        EventBus.getDefault().register(this);
        mFragmentComponent.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Five of the six recognised messages reload the health index; the remaining one opens
        // ProjectFragment. Any other message is ignored, and ThreadMode.MAIN delivers every event
        // on the UI thread.
        if (event.getMessage().equals("菜篮子修改成功")) {
            //刷新首页健康信息
            mPresenter.getHealthIndex(loginHash);
        } else if (event.getMessage().equals("添加菜篮子成功")) {
            //刷新首页健康信息
            mPresenter.getHealthIndex(loginHash);
        } else if (event.getMessage().equals("修改目标成功")) {
            //刷新首页健康信息
            mPresenter.getHealthIndex(loginHash);
        } else if (event.getMessage().equals("跳回首页并到规划")) {
            start(ProjectFragment.newInstance());
        } else if (event.getMessage().equals("支付成功")) {
            mPresenter.getHealthIndex(loginHash);
        } else if (event.getMessage().equals("首页刷新")) {
            mPresenter.getHealthIndex(loginHash);
        }
    }

    @Override
    protected void initView(View view) {
        // The same preferences file gives the login hash and receives today's date below.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHome.setLayoutManager(layoutManager);
        homeAdapter = new HomeAdapter(getContext());
        rvHome.setAdapter(homeAdapter);
        // Stores the current date as four-digit year, month and day joined by dashes under the key
        // "today"; apply writes it without blocking this thread.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("today", today);
        edit.apply();
    }

    @Override
    protected void initData() {
        // Both sections must be inflated before the first request, because setHealthIndex and
        // toJudge write into view fields that only setHeader and setMiddle assign.
        setHeader(rvHome);
        setMiddle(rvHome);
        // The loading indicator is cleared at the top of setHealthIndex.
        showLoading();
        mPresenter.getHealthIndex(loginHash);
        // The app id comes from a separate request; a payment started before it returns would pass
        // a null appId.
        mPresenter.getPayId();
        tvPersonalCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(MineFragment.newInstance());
            }
        });

        //拦截遮罩层下方的点击
        flNoInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //重新加载
        llNoInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats both start-up requests; a successful health response then hides
                // the overlay again.
                showLoading();
                mPresenter.getHealthIndex(loginHash);
                mPresenter.getPayId();
            }
        });
    }

    //首页
    @Override
    public void setHealthIndex(HealthIndexBean healthIndexBean) {
        // The loading indicator and the overlay are hidden on any response, including a failed
        // one.
        hideLoading();
        flNoInternet.setVisibility(View.GONE);
        // Only a response whose result code and detail code are both "0000" updates the screen;
        // "1004" leads to showWarning and any other code only shows a toast.
        if (healthIndexBean.getResultCode().equals("0000") && healthIndexBean.getDetailCode().equals("0000")) {
            // Cached before toJudge runs, because toJudge reads the field rather than the
            // parameter.
            this.healthIndexBean = healthIndexBean;
            tvGoal.setText(healthIndexBean.getUserPerproty());
            tvScore.setText(String.valueOf(healthIndexBean.getUserScore()));
            // The score is both printed and used as the ring's progress, which is then animated
            // over 2000.
            rpbCircle.setProgressValue(healthIndexBean.getUserScore());
            rpbCircle.autoScrllo(2000);
            // The list must hold at least four entries; indexes 0 to 3 feed the four name labels
            // and bars.
            tvNameOne.setText(healthIndexBean.getHealthIndexBeans().get(0).getName());
            tvNameTwo.setText(healthIndexBean.getHealthIndexBeans().get(1).getName());
            tvNameThree.setText(healthIndexBean.getHealthIndexBeans().get(2).getName());
            tvNameFour.setText(healthIndexBean.getHealthIndexBeans().get(3).getName());
            // Each bar gets guihuaV as its value, fenxiV as its top value and the result of
            // DensityUtils.dp2px for 100 as its width.
            showView(llHistogramOne, healthIndexBean.getHealthIndexBeans().get(0).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(0).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramTwo, healthIndexBean.getHealthIndexBeans().get(1).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(1).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramThree, healthIndexBean.getHealthIndexBeans().get(2).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(2).getFenxiV(), DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramFour, healthIndexBean.getHealthIndexBeans().get(3).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(3).getFenxiV(), DensityUtils.dp2px(getContext(), 100));

            // Read flag 1 hides the lamp; any other value shows it.
            if (healthIndexBean.getUserPerprotyRead() == 1) {
                ivLampYellow.setVisibility(View.GONE);
            } else {
                ivLampYellow.setVisibility(View.VISIBLE);
            }

            // The red dot shows whenever the unread report count is non-zero.
            if (healthIndexBean.getUserReportLogReadCount() == 0) {
                ivCircleRed.setVisibility(View.GONE);
            } else {
                ivCircleRed.setVisibility(View.VISIBLE);
            }

            // Buy flag 0 gives the red icon at a count of 3 or more, otherwise the gray one; flag
            // 1 gives green; any other flag keeps the previous image. Example: flag 0 with count 2
            // shows gray.
            if (healthIndexBean.getUserReportLogBuyFlag() == 0) {
                if (healthIndexBean.getUserReportOKCount() >= 3) {
                    ivBuy.setImageResource(R.mipmap.iv_buy_red_one);
                } else {
                    ivBuy.setImageResource(R.mipmap.iv_buy_gray);
                }
            } else if (healthIndexBean.getUserReportLogBuyFlag() == 1) {
                ivBuy.setImageResource(R.mipmap.iv_buy_green);
            }

            // The same count drives the step markers in toJudge.
            tvDays.setText(String.valueOf(healthIndexBean.getUserReportOKCount()));

            toJudge();
        } else if (healthIndexBean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "获取健康信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    //支付
    @Override
    public void pay(PayBean payBean) {
        // The server's charge string and the cached appId go to Pingpp together with this
        // fragment, and the outcome returns to onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
        String pay_result = payBean.getPingResult();
        Pingpp.createPayment(this, pay_result, appId);
    }

    //返回appId
    @Override
    public void setPayId(AppIdBean appIdBean) {
        // A failed response leaves appId unchanged, so it stays null if no request has succeeded.
        if (appIdBean.getDetailCode().equals("0000") && appIdBean.getResultCode().equals("0000")) {
            appId = appIdBean.getAppId();
        }
    }

    //获取目标说明
    @Override
    public void setPropertyTips(PropertyBean propertyBean) {
        // Success again needs both codes "0000"; only then is the tips dialog built.
        if (propertyBean.getResultCode().equals("0000") && propertyBean.getDetailCode().equals("0000")) {
            toShowProperty(propertyBean);
        } else if (propertyBean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "查询当前状态说明失败", Toast.LENGTH_SHORT).show();
        }
    }

    //首页头部
    private void setHeader(RecyclerView recyclerView) {
        // Inflated against the list for layout parameters but not attached, because the adapter
        // places the header itself.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_main_home_header, recyclerView, false);
        tvGoal = headerView.findViewById(R.id.tv_goal);
        tvScore = headerView.findViewById(R.id.tv_score);
        rpbCircle = headerView.findViewById(R.id.rpb_circle);
        tvNameOne = headerView.findViewById(R.id.tv_name_one);
        llHistogramOne = headerView.findViewById(R.id.ll_histogram_one);
        tvNameTwo = headerView.findViewById(R.id.tv_name_two);
        llHistogramTwo = headerView.findViewById(R.id.ll_histogram_two);
        tvNameThree = headerView.findViewById(R.id.tv_name_three);
        llHistogramThree = headerView.findViewById(R.id.ll_histogram_three);
        tvNameFour = headerView.findViewById(R.id.tv_name_four);
        llHistogramFour = headerView.findViewById(R.id.ll_histogram_four);
        ivLampYellow = headerView.findViewById(R.id.iv_lamp_yellow);
        LinearLayout llChangeTarget = headerView.findViewById(R.id.ll_change_target);
        homeAdapter.setHeaderView(headerView);

        // Asks the presenter for tips on the current property; the reply arrives in
        // setPropertyTips. Taps before the first successful load do nothing.
        ivLampYellow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (healthIndexBean == null) {
                    return;
                }
                mPresenter.getPropertyTips(loginHash, healthIndexBean.getUserPerproty());
            }
        });

        // Opens the goal screen with the current property; a goal change later comes back as an
        // EventBus message that reloads the index.
        llChangeTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (healthIndexBean == null) {
                    return;
                }
                start(GoalFragment.newInstance(healthIndexBean.getUserPerproty()));
            }
        });
    }

    //首页中部（复选框）
    private void setMiddle(RecyclerView recyclerView) {
        // Inflated the same way as the header and handed to the adapter as the middle row.
        View middleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_main_home_middle, recyclerView, false);

        LinearLayout llCheckReport = middleView.findViewById(R.id.ll_check_report);
        ivCircleRed = middleView.findViewById(R.id.iv_circle_red);
        tvDays = middleView.findViewById(R.id.tv_days);
        ivBuy = middleView.findViewById(R.id.iv_buy);
        vOneLeft = middleView.findViewById(R.id.v_one_left);
        vOneRight = middleView.findViewById(R.id.v_one_right);
        tvOne = middleView.findViewById(R.id.tv_one);
        ivOne = middleView.findViewById(R.id.iv_one);
        vTwoLeft = middleView.findViewById(R.id.v_two_left);
        vTwoRight = middleView.findViewById(R.id.v_two_right);
        tvTwo = middleView.findViewById(R.id.tv_two);
        ivTwo = middleView.findViewById(R.id.iv_two);
        vThreeLeft = middleView.findViewById(R.id.v_three_left);
        vThreeRight = middleView.findViewById(R.id.v_three_right);
        ivThreeGray = middleView.findViewById(R.id.iv_three_gray);
        ivThree = middleView.findViewById(R.id.iv_three);
        tvThreeReport = middleView.findViewById(R.id.tv_three_report);
        vFourLeft = middleView.findViewById(R.id.v_four_left);
        vFourRight = middleView.findViewById(R.id.v_four_right);
        tvFour = middleView.findViewById(R.id.tv_four);
        ivFour = middleView.findViewById(R.id.iv_four);
        vFiveLeft = middleView.findViewById(R.id.v_five_left);
        vFiveRight = middleView.findViewById(R.id.v_five_right);
        tvFive = middleView.findViewById(R.id.tv_five);
        ivFive = middleView.findViewById(R.id.iv_five);
        vSixLeft = middleView.findViewById(R.id.v_six_left);
        vSixRight = middleView.findViewById(R.id.v_six_right);
        tvSix = middleView.findViewById(R.id.tv_six);
        ivSix = middleView.findViewById(R.id.iv_six);
        vSevenLeft = middleView.findViewById(R.id.v_seven_left);
        vSevenRight = middleView.findViewById(R.id.v_seven_right);
        tvSeven = middleView.findViewById(R.id.tv_seven);
        ivSeven = middleView.findViewById(R.id.iv_seven);
        ImageView ivStartProject = middleView.findViewById(R.id.iv_start_project);

        homeAdapter.setMiddleView(middleView);
        //跳转到健康记录
        llCheckReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(HealthRecordFragment.newInstance());
            }
        });

        // The slide animation plays on every accepted tap. The pay dialog opens only under flag 0
        // with a count of at least 3, the same condition that made the icon red in setHealthIndex.
        ivBuy.setOnClickListener(new OnMultiClickListenerLong() {
            @Override
            public void onMultiClick(View v) {
                toShowAnimator();
                if (healthIndexBean != null && healthIndexBean.getUserReportLogBuyFlag() == 0 && healthIndexBean.getUserReportOKCount() >= 3) {
                    //弹出支付弹框
                    toShowPayDialog();
                }
            }
        });

        ivStartProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ProjectFragment.newInstance());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super keeps the base class's own result handling.
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The outcome comes as a string extra under "pay_result"; the block comment below
                // lists the values this code checks.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                if ("success".equals(result)) {
                    // Reloading after success lets setHealthIndex swap the buy icon if the server
                    // now reports flag 1.
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    showLoading();
                    mPresenter.getHealthIndex(loginHash);
                }
                // Failure and cancellation show the same toast; any other string shows nothing.
                if ("fail".equals(result) || "cancel".equals(result)) {
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //支付弹框
    private void toShowPayDialog() {
        // Builds a fresh dialog on every call; its views exist only inside this dialog.
        AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        final View dialog_explain = View.inflate(getContext(), R.layout.pay_choice_dialog, null);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout flWx = dialog_explain.findViewById(R.id.fl_wx);
        final ImageView ivChocieWx = dialog_explain.findViewById(R.id.iv_chocie_wx);
        FrameLayout flAli = dialog_explain.findViewById(R.id.fl_ali);
        final ImageView ivChocieAli = dialog_explain.findViewById(R.id.iv_chocie_ali);
        TextView btnNotarize = dialog_explain.findViewById(R.id.btn_notarize);
        TextView btnCancel = dialog_explain.findViewById(R.id.btn_cancel);

        explainAl.setView(dialog_explain);
        explainAl.show();

        // WeChat is preselected; the check images are changed only when the choice switches, so
        // the initial images come from the layout.
        choice = true;
        // Acts only when switching from Alipay, so repeated taps on the selected option change
        // nothing.
        flWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!choice) {
                    choice = true;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_yes);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_no);
                }
            }
        });

        flAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice) {
                    choice = false;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_no);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_yes);
                }
            }
        });

        // Sends the chosen channel and the fixed amount string "100" to the presenter, then closes
        // the dialog; the charge comes back through pay.
        btnNotarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice) {
                    mPresenter.pay(loginHash, CHANNEL_WECHAT, "100");
                } else {
                    mPresenter.pay(loginHash, CHANNEL_ALIPAY, "100");
                }
                explainAl.dismiss();
            }


        });

        // Closes the dialog without any request.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
            }
        });
    }

    /**
     * Needs at least three tips, each with a space in it. Each tip is split on single spaces: the
     * first piece becomes the name and the second the text, and any later pieces are dropped.
     * Example: "A B C" shows name "A" and text "B".
     */
    private void toShowProperty(PropertyBean propertyBean) {
        AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        final View dialog_explain = View.inflate(getContext(), R.layout.property_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvNameOne = dialog_explain.findViewById(R.id.tv_name_one);
        TextView tvTextOne = dialog_explain.findViewById(R.id.tv_text_one);
        TextView tvNameTwo = dialog_explain.findViewById(R.id.tv_name_two);
        TextView tvTextTwo = dialog_explain.findViewById(R.id.tv_text_two);
        TextView tvNameThree = dialog_explain.findViewById(R.id.tv_name_three);
        TextView tvTextThree = dialog_explain.findViewById(R.id.tv_text_three);
        TextView tvISee = dialog_explain.findViewById(R.id.tv_i_see);

        String[] one = propertyBean.getTips().get(0).split(" ");
        String[] two = propertyBean.getTips().get(1).split(" ");
        String[] three = propertyBean.getTips().get(2).split(" ");

        tvNameOne.setText(one[0]);
        tvTextOne.setText(one[1]);

        tvNameTwo.setText(two[0]);
        tvTextTwo.setText(two[1]);

        tvNameThree.setText(three[0]);
        tvTextThree.setText(three[1]);

        explainAl.setView(dialog_explain);
        explainAl.show();

        // Cancelling with back or a tap outside hides the lamp just like the button does. The lamp
        // stays hidden only until the next setHealthIndex sets it again from the read flag.
        explainAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ivLampYellow.setVisibility(View.GONE);
            }
        });

        tvISee.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                explainAl.dismiss();
                ivLampYellow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The container is emptied first so repeated refreshes replace the bar instead of stacking new
     * ones. The bar takes its own width and a height from DensityUtils.dp2px for 6.
     */
    public void showView(LinearLayout llHistogramTwo, double value, double valueTop, double width) {
        llHistogramTwo.removeAllViews();
        CustomHistogramThree customHistogram3 = new CustomHistogramThree(getContext(), value, valueTop, width);
        customHistogram3.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getContext(), 6)));
        llHistogramTwo.addView(customHistogram3);
    }

    /**
     * Slides the buy icon left by DensityUtils.dp2px for 60 over 500 ms at constant speed. When
     * that ends, it waits 1000 ms and slides the icon back over another 500 ms.
     */
    private void toShowAnimator() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(ivBuy, "translationX", 0,
                -DensityUtils.dp2px(getContext(), 60));
        mAnimator.setDuration(500);
        mAnimator.setRepeatCount(0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.start();

        // The listener is attached right after start and still receives onAnimationEnd, because
        // the animation ends on a later frame.
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Created on the UI thread inside the click callback, so the delayed return slide
                // runs on the UI thread too.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(ivBuy, "translationX",
                                -DensityUtils.dp2px(getContext(), 60), 0);
                        mAnimator.setDuration(500);
                        mAnimator.setRepeatCount(0);
                        mAnimator.setInterpolator(new LinearInterpolator());
                        mAnimator.start();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 中间复选框的判断
     */
    private void toJudge() {
        // All seven steps are first reset to the not-done look, so a refresh with a lower count
        // leaves no stale marks. Then the count marks finished steps. Finished earlier steps lose
        // both connectors, and the newest step loses only its left one. A count of 0 or above 7
        // leaves everything reset.
        toChangeZero(vOneLeft, vOneRight, tvOne, ivOne);
        toChangeZero(vTwoLeft, vTwoRight, tvTwo, ivTwo);
        toChangeZeroAnother(vThreeLeft, vThreeRight, ivThreeGray, ivThree, tvThreeReport);
        toChangeZero(vFourLeft, vFourRight, tvFour, ivFour);
        toChangeZero(vFiveLeft, vFiveRight, tvFive, ivFive);
        toChangeZero(vSixLeft, vSixRight, tvSix, ivSix);
        toChangeZero(vSevenLeft, vSevenRight, tvSeven, ivSeven);
        // With one step done, the label is made INVISIBLE rather than GONE, and the right
        // connector stays visible.
        if (healthIndexBean.getUserReportOKCount() == 1) {
            vOneLeft.setVisibility(View.INVISIBLE);
            tvOne.setVisibility(View.INVISIBLE);
            ivOne.setVisibility(View.VISIBLE);
        } else if (healthIndexBean.getUserReportOKCount() == 2) {
            vOneLeft.setVisibility(View.INVISIBLE);
            vOneRight.setVisibility(View.INVISIBLE);
            tvOne.setVisibility(View.GONE);
            ivOne.setVisibility(View.VISIBLE);
            vTwoLeft.setVisibility(View.INVISIBLE);
            tvTwo.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
        } else if (healthIndexBean.getUserReportOKCount() == 3) {
            vOneLeft.setVisibility(View.INVISIBLE);
            vOneRight.setVisibility(View.INVISIBLE);
            tvOne.setVisibility(View.GONE);
            ivOne.setVisibility(View.VISIBLE);
            vTwoLeft.setVisibility(View.INVISIBLE);
            vTwoRight.setVisibility(View.INVISIBLE);
            tvTwo.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
            vThreeLeft.setVisibility(View.INVISIBLE);
            ivThreeGray.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);
            tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        } else if (healthIndexBean.getUserReportOKCount() == 4) {
            change(vOneLeft, vOneRight, tvOne, ivOne);
            change(vTwoLeft, vTwoRight, tvTwo, ivTwo);

            vThreeLeft.setVisibility(View.INVISIBLE);
            vThreeRight.setVisibility(View.INVISIBLE);
            ivThreeGray.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);

            vFourLeft.setVisibility(View.INVISIBLE);
            tvFour.setVisibility(View.GONE);
            ivFour.setVisibility(View.VISIBLE);

            tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        } else if (healthIndexBean.getUserReportOKCount() == 5) {
            change(vOneLeft, vOneRight, tvOne, ivOne);
            change(vTwoLeft, vTwoRight, tvTwo, ivTwo);

            vThreeLeft.setVisibility(View.INVISIBLE);
            vThreeRight.setVisibility(View.INVISIBLE);
            ivThreeGray.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);

            change(vFourLeft, vFourRight, tvFour, ivFour);

            vFiveLeft.setVisibility(View.INVISIBLE);
            tvFive.setVisibility(View.GONE);
            ivFive.setVisibility(View.VISIBLE);

            tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        } else if (healthIndexBean.getUserReportOKCount() == 6) {
            change(vOneLeft, vOneRight, tvOne, ivOne);
            change(vTwoLeft, vTwoRight, tvTwo, ivTwo);

            vThreeLeft.setVisibility(View.INVISIBLE);
            vThreeRight.setVisibility(View.INVISIBLE);
            ivThreeGray.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);

            change(vFourLeft, vFourRight, tvFour, ivFour);
            change(vFiveLeft, vFiveRight, tvFive, ivFive);

            vSixLeft.setVisibility(View.INVISIBLE);
            tvSix.setVisibility(View.GONE);
            ivSix.setVisibility(View.VISIBLE);

            tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        } else if (healthIndexBean.getUserReportOKCount() == 7) {
            change(vOneLeft, vOneRight, tvOne, ivOne);
            change(vTwoLeft, vTwoRight, tvTwo, ivTwo);

            vThreeLeft.setVisibility(View.INVISIBLE);
            vThreeRight.setVisibility(View.INVISIBLE);
            ivThreeGray.setVisibility(View.GONE);
            ivThree.setVisibility(View.VISIBLE);

            change(vFourLeft, vFourRight, tvFour, ivFour);
            change(vFiveLeft, vFiveRight, tvFive, ivFive);
            change(vSixLeft, vSixRight, tvSix, ivSix);

            change(vSevenLeft, vSevenRight, tvSeven, ivSeven);

            tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        }
    }

    /**
     * Not-done look for a regular step: both connectors and the label visible, the check image
     * gone.
     */
    private void toChangeZero(View vOneLeft, View vOneRight, TextView tvOne, ImageView ivOne) {
        vOneLeft.setVisibility(View.VISIBLE);
        vOneRight.setVisibility(View.VISIBLE);
        tvOne.setVisibility(View.VISIBLE);
        ivOne.setVisibility(View.GONE);
    }

    /**
     * Not-done look for the third step: the gray icon replaces the coloured one and the report
     * label goes back to R.color.text.
     */
    private void toChangeZeroAnother(View vThreeLeft, View vThreeRight, ImageView ivThreeGray, ImageView ivThree, TextView tvThreeReport) {
        vThreeLeft.setVisibility(View.VISIBLE);
        vThreeRight.setVisibility(View.VISIBLE);
        ivThreeGray.setVisibility(View.VISIBLE);
        ivThree.setVisibility(View.GONE);
        tvThreeReport.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
    }

    /**
     * Finished look for a regular step: both connectors INVISIBLE so they keep their space, the
     * label GONE and the check image shown.
     */
    private void change(View vFourLeft, View vFourRight, TextView tvFour, ImageView ivFour) {
        vFourLeft.setVisibility(View.INVISIBLE);
        vFourRight.setVisibility(View.INVISIBLE);
        tvFour.setVisibility(View.GONE);
        ivFour.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaild(String errorMsg) {
        // After the base handling, the overlay covers the list; its retry layout resends both
        // requests.
        super.showFaild(errorMsg);
        flNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends event delivery, so onMoonEvent cannot call into a destroyed
        // fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
