/*
 * Shows a list of body-part nutrient risks for one target user. newInstance packs the query into
 * arguments, and initView unpacks them and reads the stored login hash. initData then sends the
 * request through the injected presenter, which calls back setUserBodyPartsInfo. On a success
 * response the list is refilled, a new adapter is attached and a header row is added; other
 * responses leave the screen as it was.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.WarningAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.UserBodyBean;

/**
 * Describe: 营养风险界面
 **/
public class HealthRiskWarningFragment extends BaseFragment<HealthRiskWarningPresenter> implements HealthRiskWarningContract.View {

    @BindView(R.id.iv_return)   //标题栏返回
    ImageView ivReturn;
    @BindView(R.id.rv_warning)//营养风险
            RecyclerView rvWarning;
    private WarningAdapter warningAdapter;
    /**
     * Backing list handed to each new WarningAdapter; it is refilled in place on every successful
     * response.
     */
    private List<UserBodyBean.UserBodyModelBean.UserBodyPartsModelListBean> list = new ArrayList<>();
    private String noBodyPartStatus;
    private String nutrientCodes;
    private String targetUserId;
    private String loginHash;
    private String startDate;
    private String endStart;

    /**
     * The status argument is stored under the key "noBodyPartStatus" and is later sent to the
     * presenter as its status parameter.
     */
    public static HealthRiskWarningFragment newInstance(String status, String nutrientCodes, String targetUserId, String startDate, String endStart) {
        Bundle args = new Bundle();
        HealthRiskWarningFragment fragment = new HealthRiskWarningFragment();
        args.putString("targetUserId", targetUserId);
        args.putString("noBodyPartStatus", status);
        args.putString("nutrientCodes", nutrientCodes);
        args.putString("startDate", startDate);
        args.putString("endStart", endStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_risk_warning;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is used without a check, so the fragment must be created through
        // newInstance.
        targetUserId = getArguments().getString("targetUserId");
        noBodyPartStatus = getArguments().getString("noBodyPartStatus");
        nutrientCodes = getArguments().getString("nutrientCodes");
        startDate = getArguments().getString("startDate");
        endStart = getArguments().getString("endStart");
        // Falls back to an empty string when no login hash is saved, and the request is still sent
        // with it.
        loginHash = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvWarning.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        mPresenter.getUserBodyPartsInfo(loginHash, targetUserId, nutrientCodes, noBodyPartStatus, startDate, endStart);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * Needs warningAdapter to exist, so it may run only after setUserBodyPartsInfo has created the
     * adapter.
     */
    private void setHeader(RecyclerView rvWarning) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_warning_bottom, rvWarning, false);
        warningAdapter.setHeaderView(view);
    }

    @Override
    public void setUserBodyPartsInfo(UserBodyBean mUserBodyBean) { //营养风险
        // Both codes must equal "0000"; any other response is ignored without feedback.
        if (mUserBodyBean.getResultCode().equals("0000") && mUserBodyBean.getDetailCode().equals("0000")) {
            if (list.size() != 0) {
                list.clear();
            }
            list.addAll(mUserBodyBean.getUserBodyModel().getUserBodyPartsModelList());
            // A new adapter is built on every success, so the header has to be added again each
            // time.
            warningAdapter = new WarningAdapter(getContext(), list);
            rvWarning.setAdapter(warningAdapter);
            setHeader(rvWarning);
        }
    }
}
