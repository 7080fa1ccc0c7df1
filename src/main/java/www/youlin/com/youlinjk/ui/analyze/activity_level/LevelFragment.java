/*
 * Shows three activity-level options. Tapping one stores "1", "2" or "3" in chocie, restyles the
 * rows so the tapped one is blue and the other two are gray, and then opens
 * BasicInformationFragment with userPerproty and that choice. Build the fragment with newInstance
 * so that initView can read userPerproty from the arguments bundle. The presenter is injected in
 * initInjector through mFragmentComponent.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.ui.analyze.basic_information.BasicInformationFragment;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;

/**
 * 描    述：活动等级选择页
 */

public class LevelFragment extends BaseFragment<LevelPresenter> implements LevelContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.ll_lesser)
    LinearLayout llLesser;
    @BindView(R.id.tv_lesser)
    TextView tvLesser;
    @BindView(R.id.tv_text_lesser)
    TextView tvTextLesser;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.tv_text_common)
    TextView tvTextCommon;
    @BindView(R.id.ll_great)
    LinearLayout llGreat;
    @BindView(R.id.tv_great)
    TextView tvGreat;
    @BindView(R.id.tv_text_great)
    TextView tvTextGreat;
    //用户状态
    private String userPerproty;
    //个人信息
    private String targetUserBirthday;
    private String height;
    private String targetUserSex;
    private String weight;
    //选择的活动等级
    private String chocie;

    /**
     * 获取实例
     */
    public static LevelFragment newInstance(String param1) {
        // The key "userPerproty" must match the key that initView reads back.
        Bundle args = new Bundle();
        LevelFragment fragment = new LevelFragment();
        args.putString("userPerproty", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(android.view.View view) {
        // getArguments() is non-null only when the fragment was built with newInstance. The other
        // four keys are read from the same bundle, and Bundle.getString returns null for any key
        // that is absent.
        userPerproty = getArguments().getString("userPerproty");
        targetUserBirthday = getArguments().getString("targetUserBirthday");
        targetUserSex = getArguments().getString("targetUserSex");
        height = getArguments().getString("height");
        weight = getArguments().getString("weight");
    }

    @Override
    protected void initData() {
        // The back arrow hands off to the host activity's back handling instead of popping this
        // fragment directly.
        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                _mActivity.onBackPressed();
            }
        });
        llLesser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                // The three listeners differ only in the code they store and in which trio of
                // views they pass first. For example, tapping llCommon stores "2" and passes the
                // common row first, so that row turns blue while the lesser and great rows turn
                // gray.
                chocie="1";
                toChange(llLesser, tvLesser, tvTextLesser, llCommon, tvCommon, tvTextCommon, llGreat, tvGreat, tvTextGreat);
            }
        });
        llCommon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                chocie="2";
                toChange(llCommon, tvCommon, tvTextCommon, llLesser, tvLesser, tvTextLesser, llGreat, tvGreat, tvTextGreat);
            }
        });
        llGreat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                chocie="3";
                toChange(llGreat, tvGreat, tvTextGreat, llCommon, tvCommon, tvTextCommon, llLesser, tvLesser, tvTextLesser);
            }
        });
    }


    @Override
    public void setMyInfo(BaseBean baseBean) {
    }

    /**
     * The first LinearLayout, title and text trio is styled as selected and the other two trios as
     * unselected, so the order of the arguments decides which row is highlighted. chocie must be
     * set before this call, because the last step passes it on.
     */
    private void toChange(LinearLayout currentLinear, TextView currentTvLesser, TextView currentTvTextLesser,
                          LinearLayout currentLinearCommon, TextView currentTvCommon, TextView currentTvTextCommom,
                          LinearLayout currentLinearGreat, TextView currentTvGreat, TextView currentTvTextGreat) {
        currentLinear.setBackgroundResource(R.drawable.corner_stroke_all_blue_ten);
        currentTvLesser.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        currentTvTextLesser.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        currentLinearCommon.setBackgroundResource(R.drawable.corner_stroke_gray_ten);
        currentTvCommon.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        currentTvTextCommom.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
        currentLinearGreat.setBackgroundResource(R.drawable.corner_stroke_gray_ten);
        currentTvGreat.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        currentTvTextGreat.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
        // Navigation runs on every tap, so choosing a level moves straight on to
        // BasicInformationFragment with no separate confirm step.
        start(BasicInformationFragment.newInstance(userPerproty, chocie));
    }
}
