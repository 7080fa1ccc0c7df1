/*
 * Entry screen fragment with two text buttons: one opens the target-setting screen and the other
 * opens the login screen. Its presenter is injected through the fragment component in
 * initInjector, and the click handlers are wired in initData. Pressing back closes the whole host
 * activity instead of popping this fragment.
 */
package www.youlin.com.youlinjk.ui.login.start;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.login.LoginFragment;

public class StartFragment
        extends BaseFragment<StartPresenter>
        implements StartContract.View {

    //region Fragment实例创建
    public static StartFragment newInstance() {
        Bundle args = new Bundle();
        StartFragment fragment = new StartFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }



    @BindView(R.id.tv_start_with_a_small_goal)
    TextView tvStartWithASmallGoal;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;


    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // Both listeners use start() to push the next screen on top of this fragment, so this one
        // stays underneath.
        tvStartWithASmallGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SetTargetFragment.newInstance());
            }
        });
        tvAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(LoginFragment.newInstance("", "", "", ""));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start;
    }

    @Override
    public void login(LoginBean loginBean) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Finishes the host activity and returns true, so the back press counts as handled and is
        // not passed on.
        getActivity().finish();
        return true;
    }




}
