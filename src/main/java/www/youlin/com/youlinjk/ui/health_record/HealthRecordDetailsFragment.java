/*
 * Shows one health report in a ViewPager with a section title, a page counter and a four-segment
 * indicator. initView reads the login hash and report id, shows loading and asks the presenter for
 * the report. The presenter later calls setReportLogShow, which hides loading and, on success,
 * builds the pager adapter from the report's fields. initData sets up the header for the first
 * page and keeps the title, counter and segments in step with the selected page. mTitles feeds the
 * header, the counter total and the adapter.
 */
package www.youlin.com.youlinjk.ui.health_record;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HealthDetailsPagerAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.HealthRecordDetailsBean;
import www.youlin.com.youlinjk.bean.MessageEvent;

/**
 * A simple {@link Fragment} subclass.
 */
public class HealthRecordDetailsFragment extends BaseFragment<HealthRecordDetailsPresenter> implements HealthRecordDetailsContract.View {

    /**
     * Section titles, indexed by pager position; the counter total shown is their length, four.
     */
    private String[] mTitles = {
            "一周总结",
            "关键营养素摄入分析",
            "营养素摄入均衡性分析",
            "能量趋势及来源分析"};


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_number_all)
    TextView tvNumberAll;

    /**
     * Four indicator segments, one per title; every segment from the first through the selected
     * one is drawn blue.
     */
    @BindView(R.id.v_zero)
    View vZero;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.v_three)
    View vThree;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private String loginHash;
    private String reportLogId;

    public static HealthRecordDetailsFragment newInstance(String reportLogId) {

        Bundle args = new Bundle();
        HealthRecordDetailsFragment fragment = new HealthRecordDetailsFragment();
        args.putString("reportLogId", reportLogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Mode 0 is Context.MODE_PRIVATE. When loginHash is missing, this yields an empty string,
        // and that empty string is still sent to the presenter.
        loginHash = getContext().getSharedPreferences("LHandToken", 0).getString("loginHash", "");
        // Needs arguments carrying reportLogId, as newInstance sets them; without arguments
        // getArguments() returns null and this line throws.
        reportLogId = getArguments().getString("reportLogId");
        // Loading stays visible until setReportLogShow calls hideLoading.
        showLoading();
        mPresenter.getReportLogShow(loginHash, reportLogId);
    }


    @Override
    protected void initData() {

        // Sets the header for page 0 directly, because ViewPager does not call onPageSelected for
        // the initial page.
        tvTitle.setText(mTitles[0]);
        tvNumber.setText("1");
        tvNumberAll.setText("/" + mTitles.length);
        vZero.setBackgroundResource(R.drawable.corner_left_blue_two);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shows position + 1; for example, position 2 reads 3 over /4.
                tvTitle.setText(mTitles[position]);
                tvNumber.setText(String.valueOf(position + 1));
                // Segments up to and including the selected position turn blue and the rest stay
                // gray. For example, position 2 makes vZero, vOne and vTwo blue and leaves vThree
                // gray. The end segments use corner drawables instead of plain colors, and vZero
                // is blue on every page.
                if (position == 0) {
                    vZero.setBackgroundResource(R.drawable.corner_left_blue_two);
                    vOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_gray_e));
                    vTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_gray_e));
                    vThree.setBackgroundResource(R.drawable.corner_right_gray_two_another);
                } else if (position == 1) {
                    vZero.setBackgroundResource(R.drawable.corner_left_blue_two);
                    vOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    vTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_gray_e));
                    vThree.setBackgroundResource(R.drawable.corner_right_gray_two_another);

                } else if (position == 2) {
                    vZero.setBackgroundResource(R.drawable.corner_left_blue_two);
                    vOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    vTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    vThree.setBackgroundResource(R.drawable.corner_right_gray_two_another);
                } else if (position == 3) {
                    vZero.setBackgroundResource(R.drawable.corner_left_blue_two);
                    vOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    vTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    vThree.setBackgroundResource(R.drawable.corner_right_blue_two);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_record_details;
    }

    @Override
    public void setReportLogShow(HealthRecordDetailsBean healthRecordDetailsBean) {
        hideLoading();
        // Success requires both codes to equal "0000". A resultCode of "1004" routes to
        // showWarning, and any other combination shows a toast.
        if (healthRecordDetailsBean.getResultCode().equals("0000") && healthRecordDetailsBean.getDetailCode().equals("0000")) {

            // Any read state other than 1 posts the event; a state of 1 posts nothing.
            if (healthRecordDetailsBean.getAUserReportLog().getReadState() != 1) {
                //首页刷新
                EventBus.getDefault().post(new MessageEvent("首页刷新"));
            }

            // The date range text is the start date, then the literal 至, then the stop date.
            StringBuffer updateDate = new StringBuffer();
            updateDate.append(healthRecordDetailsBean.getAUserReportLog().getStartDateYearString()).append("至").append(healthRecordDetailsBean.getAUserReportLog().getStopDateYearString());
            StringBuffer hint = new StringBuffer();
            hint.append("您当前关注的目标").append(healthRecordDetailsBean.getAUserReportLog().getPropertyString());
            StringBuffer energyRecent = new StringBuffer();
            // Requires at least three key nutrient names, since a shorter list throws
            // IndexOutOfBoundsException; only the first three are shown, separated by commas.
            energyRecent.append("关键营养素摄入（").append(healthRecordDetailsBean.getAUserReportLog().getKeyNutrientNames().get(0)).append("，").append(healthRecordDetailsBean.getAUserReportLog().getKeyNutrientNames().get(1))
                    .append("，").append(healthRecordDetailsBean.getAUserReportLog().getKeyNutrientNames().get(2)).append(")");

            // The adapter is set only on success, so a failed lookup leaves the pager without
            // pages. The key nutrient rate is passed as text through String.valueOf.
            viewPager.setAdapter(new HealthDetailsPagerAdapter(getChildFragmentManager(), mTitles, healthRecordDetailsBean.getAUserReportLog().getLogDays(),
                    healthRecordDetailsBean.getAUserReportLog().getKeyNutrientState(), healthRecordDetailsBean.getAUserReportLog().getAllNutrientState(), healthRecordDetailsBean.getAUserReportLog().getEnergyState(),
                    updateDate.toString(), hint.toString(), energyRecent.toString(),
                    String.valueOf(healthRecordDetailsBean.getAUserReportLog().getKeyNutrientRate()),
                    healthRecordDetailsBean.getAUserReportLog().getNutrientStarString(),
                    healthRecordDetailsBean.getAUserReportLog().getAllNutrientLog(), healthRecordDetailsBean.getAUserReportLog().getEnergyRateOk(),
                    healthRecordDetailsBean.getAUserReportLog().getEnergyRate(), healthRecordDetailsBean.getAUserReportLog().getEnergyRateRange(),
                    healthRecordDetailsBean.getAUserReportLog().getEnergyRateFlag(), healthRecordDetailsBean.getAUserReportLog().getKeyNutrientLog(), healthRecordDetailsBean.getAUserReportLog().getEnergyLog(), healthRecordDetailsBean.getAUserReportLog().getEnergyLine()));


        } else if (healthRecordDetailsBean.getResultCode().equals("1004")) {

            showWarning();

        } else {
            Toast.makeText(getContext(), "查询健康报告详情失败", Toast.LENGTH_SHORT).show();

        }
    }
}
