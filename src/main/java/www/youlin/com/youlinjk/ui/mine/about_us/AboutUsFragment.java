/*
 * Shows the about-us screen from fragment_about_us and gets its presenter by injection. The only
 * interaction wired is the return arrow, which hands control to the host activity's back handling.
 */
package www.youlin.com.youlinjk.ui.mine.about_us;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.LoginBean;

/**
 * 类描述：关于我们
 */
public class AboutUsFragment extends BaseFragment<AboutUsPresenter> implements AboutUsContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    /**
     * Attaches an empty arguments bundle, so getArguments on the new fragment returns a bundle
     * rather than null.
     */
    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills the inherited presenter field through the fragment component.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initData() {
        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Going through the activity's back press lets its normal back handling close this
                // screen.
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void login(LoginBean bean) {

    }
}
