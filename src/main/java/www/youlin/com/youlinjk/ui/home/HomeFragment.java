/*
 * Shows the home screen as a RecyclerView whose header holds a score ring and three histogram
 * rows, and whose middle section holds three navigation tiles. initView reads the saved login hash
 * and creates the adapter. initData then inflates the header and middle views into that adapter,
 * shows loading and asks the presenter for the health index. The presenter answers through
 * setHealthIndex, which fills the header views captured in setHeader. EventBus messages trigger
 * the same request again, and every navigation goes through the parent MainFragment, so this
 * fragment must be hosted inside one.
 */
package www.youlin.com.youlinjk.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HomeAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.home.health_risk.HealthRiskFragment;
import www.youlin.com.youlinjk.ui.home.index.IndexFragment;
import www.youlin.com.youlinjk.ui.main.MainFragment;
import www.youlin.com.youlinjk.utils.CustomHistogramThree;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.RingProgressBarSmall;

/**
 * mPresenter is inherited from BaseFragment and filled by mFragmentComponent.inject in
 * initInjector.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.btn_records)
    Button btnRecords;
    /**
     * Overlay whose visibility setHealthIndex sets from isIsFoodPlanitem(): visible when it is
     * false, GONE when it is true.
     */
    @BindView(R.id.ll_home_shade)
    LinearLayout llHomeShade;
    private HomeAdapter homeAdapter;
    private TextView tvScore, tvNameOne, tvNameTwo, tvNameThree;
    private RingProgressBarSmall rpbCircle;
    private LinearLayout llHistogramOne, llHistogramTwo, llHistogramThree;
    private String loginHash;
    // 请求的健康指标对象
    private HealthIndexBean healthIndexBean;

    /**
     * Creates the fragment with an empty argument Bundle; this class never reads arguments back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInjector() {
        // Paired with the unregister in onDestroy; onMoonEvent is the @Subscribe method EventBus
        // needs to accept this registration.
        EventBus.getDefault().register(this);
        // Sets mPresenter, which initData and onMoonEvent dereference.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Falls back to an empty string when nothing is stored, and that value is then sent with
        // every request, including EventBus-triggered refreshes.
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHome.setLayoutManager(layoutManager);
        // The adapter must exist before initData, because setHeader and setMiddle hand their views
        // to it.
        homeAdapter = new HomeAdapter(getContext());
        rvHome.setAdapter(homeAdapter);

    }

    @Override
    protected void initData() {
        // setHeader assigns the header views that setHealthIndex writes to, so it must run before
        // the request below can answer.
        setHeader(rvHome);
        setMiddle(rvHome);
        // 请求数据
        showLoading();
        // The loading state is ended by hideLoading at the top of setHealthIndex when a response
        // arrives.
        mPresenter.getHealthIndex(loginHash);

        // Opens diet records with argument "1", the same target as the diet-record tile in
        // setMiddle.
        btnRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainFragment)getParentFragment()).startBrotherFragment(DietaryRecordsFragment.newInstance("1"));
            }
        });

        //头阴影部分的点击是为了处理穿透事件
        llHomeShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    // 使用EventBus通信机制来处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent){
        // Every branch repeats the same request; only the first also switches the parent's bottom
        // navigation to tab 1, and any other message text is ignored.
        if (messageEvent.getMessage().equals("批量添加成功")){
            // 批量添加成功，请求数据
            mPresenter.getHealthIndex(loginHash);
            // 设置Tab切换
            ((MainFragment)getParentFragment()).bottomNavigationBar.selectTab(1);
        } else if (messageEvent.getMessage().equals("记录更新")){
            // 请求数据
            mPresenter.getHealthIndex(loginHash);
        } else if (messageEvent.getMessage().equals("修改目标成功")){
            // 请求数据
            mPresenter.getHealthIndex(loginHash);
        }
    }

    /**
     * Success needs both the result and the detail code to be "0000"; result code "1004" goes to
     * showWarning; anything else shows a toast. The bean is stored only on success, so a failed
     * refresh keeps the previous data for the three-dot click.
     */
    @Override
    public void setHealthIndex(HealthIndexBean healthIndexBean) {
        // Called before the codes are checked, so every response path ends the loading state.
        hideLoading();
        // 请求成功
        if (healthIndexBean.getResultCode().equals("0000") && healthIndexBean.getDetailCode().equals("0000")){
            this.healthIndexBean = healthIndexBean;
            tvScore.setText(String.valueOf(healthIndexBean.getUserScore()));
            rpbCircle.setProgressValue(healthIndexBean.getUserScore());
            // 设置动画效果
            rpbCircle.autoScrllo(2000);
            // Reads entries 0, 1 and 2 of getHealthIndexBeans(), so the response must carry at
            // least three entries, in the same order as the three header rows.
            tvNameOne.setText(healthIndexBean.getHealthIndexBeans().get(0).getName());
            tvNameTwo.setText(healthIndexBean.getHealthIndexBeans().get(1).getName());
            tvNameThree.setText(healthIndexBean.getHealthIndexBeans().get(2).getName());
            // 设置图标的画图
            showView(llHistogramOne, healthIndexBean.getHealthIndexBeans().get(0).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(0).getFenxiV(),
                    DensityUtils.dp2px(getContext(), 100));
            // Each row passes its entry's getGuihuaV() as the plan value and getFenxiV() as the
            // analysis value, with the bar width fixed at 100 dp converted to pixels.
            showView(llHistogramTwo, healthIndexBean.getHealthIndexBeans().get(1).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(1).getFenxiV(),
                    DensityUtils.dp2px(getContext(), 100));
            showView(llHistogramThree, healthIndexBean.getHealthIndexBeans().get(2).getGuihuaV(),
                    healthIndexBean.getHealthIndexBeans().get(2).getFenxiV(),
                    DensityUtils.dp2px(getContext(), 100));
            // 请求数据成功，判断饮食记录是否为空，并显示和隐藏
            if (!healthIndexBean.isIsFoodPlanitem()){
                llHomeShade.setVisibility(View.VISIBLE);
            } else {
                llHomeShade.setVisibility(View.GONE);
            }
        } else if (healthIndexBean.getResultCode().equals("1004")){
            // The detail code is not checked on this path.
            showWarning();
        } else {
            Toast.makeText(getContext(), "获取健康信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置头部数据
     */
    private void setHeader(RecyclerView view) {
        // Inflated against the RecyclerView for layout params but not attached, since the adapter
        // places it as its header.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_header, view, false);
        tvScore = header.findViewById(R.id.tv_score);
        rpbCircle = header.findViewById(R.id.rpb_circle);
        tvNameOne = header.findViewById(R.id.tv_name_one);
        llHistogramOne = header.findViewById(R.id.ll_histogram_one);
        tvNameTwo = header.findViewById(R.id.tv_name_two);
        llHistogramTwo = header.findViewById(R.id.ll_histogram_two);
        tvNameThree = header.findViewById(R.id.tv_name_three);
        llHistogramThree = header.findViewById(R.id.ll_histogram_three);
        TextView tvSeeMore = header.findViewById(R.id.tv_see_more);
        ImageView ivThreeDot = header.findViewById(R.id.iv_three_dot);
        homeAdapter.setHeaderView(header);

        ivThreeDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 数据尚未加载成功时不跳转
                if (healthIndexBean == null) {
                    return;
                }
                // 跳转到设置目标页
                ((MainFragment) getParentFragment())
                        .startBrotherFragment(GoalFragment.newInstance(healthIndexBean.getUserPerproty()));
            }
        });

        // Opens IndexFragment with an empty argument; unlike the three-dot click it does not wait
        // for loaded data.
        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到指标详情页
                ((MainFragment) getParentFragment())
                        .startBrotherFragment(IndexFragment.newInstance(""));
            }
        });
    }

    // 设置中间部分布局
    private void setMiddle(RecyclerView view){
        View middle = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_middle, view, false);
        FrameLayout increasedDietRecord = middle.findViewById(R.id.fl_increased_diet_record);
        FrameLayout realTimeRecommend = middle.findViewById(R.id.fl_real_time_recommend);
        FrameLayout healthRiskReport = middle.findViewById(R.id.fl_health_risk_report);

        // Registered as the adapter's middle section; each tile below opens a sibling fragment
        // through MainFragment, the real-time tile using argument "2" where the diet-record tile
        // uses "1".
        homeAdapter.setMiddleView(middle);

        increasedDietRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 饮食记录页面
                ((MainFragment)getParentFragment()).startBrotherFragment(DietaryRecordsFragment.newInstance("1"));
            }
        });

        realTimeRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 饮食记录页面
                ((MainFragment)getParentFragment()).startBrotherFragment(DietaryRecordsFragment.newInstance("2"));
            }
        });

        healthRiskReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 健康风险页面
                ((MainFragment)getParentFragment()).startBrotherFragment(HealthRiskFragment.newInstance());
            }
        });
    }



    /**
     * 将自定义的View加入到LinearLayout
     * @param linearLayout 承载柱状图的布局
     * @param planValue 计划的值
     * @param analysisValue 分析的饮食值
     * @param widthLayout 柱状图的宽度
     */
    public void showView(LinearLayout linearLayout, double planValue, double analysisValue, double widthLayout) {
        //先移除全部View，在添加
        linearLayout.removeAllViews();

        // Every load, first or EventBus-triggered, builds a new bar, and the removeAllViews above
        // keeps exactly one bar per row.
        CustomHistogramThree customHistogramThree = new CustomHistogramThree(getContext(), planValue,
                analysisValue, widthLayout);
        //设置自定义View的长宽属性
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(getContext(), 6));
        // Width wraps the view's own content while height is fixed at 6 dp converted to pixels.
        customHistogramThree.setLayoutParams(params);
        //添加view
        linearLayout.addView(customHistogramThree);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and keep calling
        // onMoonEvent.
        EventBus.getDefault().unregister(this);
    }
}
