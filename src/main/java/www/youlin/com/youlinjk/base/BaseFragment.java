/*
 * Base fragment that connects a Dagger-injected presenter to itself and gives subclasses a shared
 * loading, failure and warning dialog flow. onCreate builds mFragmentComponent, lets the subclass
 * inject through initInjector, then attaches itself to mPresenter. onCreateView inflates the
 * layout once, binds ButterKnife views and calls initView then initData, and onDestroy unbinds
 * views and detaches the presenter. Loading dialogs share the one mWeiboDialog slot: showLoading
 * replaces it, hideLoading closes it and showFaild closes it after a delay. showWarning opens a
 * dialog whose two buttons and cancel all start LoginFragment.
 */
package www.youlin.com.youlinjk.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.SupportFragment;
import www.youlin.com.youlinjk.di.component.DaggerFragmentComponent;
import www.youlin.com.youlinjk.di.component.FragmentComponent;
import www.youlin.com.youlinjk.di.moudule.FragmentModule;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.utils.WeiboDialogUtils;

/**
 * basefragment
 */
public abstract class BaseFragment<T extends BaseContract.Basepresenter> extends SupportFragment
        implements BaseContract.Baseview {

    /**
     * Set in onCreateView and released in onDestroy, so onDestroy relies on the view having been
     * created first.
     */
    private Unbinder unbinder;

    /**
     * Kept across onCreateView calls, so a recreated view returns the same inflated root instead
     * of inflating again.
     */
    private View mRootView;

    private Dialog mWeiboDialog;

    /**
     * Stays null if the subclass's initInjector injects nothing, which is why attachView and
     * detachView both check it.
     */
    @Inject
    @Nullable
    protected T mPresenter;

    /**
     * Built in onCreate before initInjector runs, so subclasses can use it inside initInjector.
     */
    protected FragmentComponent mFragmentComponent;

    /**
     * 依赖注入
     */
    protected abstract void initInjector();

    /**
     * Called after ButterKnife binding, so bound fields are already filled here.
     */
    protected abstract void initView(View mRootView);

    protected abstract int getLayoutId();

    /**
     * Runs after initView on every onCreateView, so views are ready when data arrives.
     */
    protected abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the component must exist before injection, and the presenter must be
        // injected before attachView can hand it this view.
        initFragmentComponent();
        initInjector();
        attachView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflaterView(inflater, container);
        // Binds against the cached root each time, replacing the previous unbinder.
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Runs after unbinding, so the presenter drops its view reference once the views are
        // released.
        detachView();
    }

    private void inflaterView(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
    }

    private void initFragmentComponent() {
        // Ties the fragment graph to the application-wide component and passes this fragment to
        // FragmentModule.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(MyApplication.getInstance().getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    //dialog
    @Override
    public void showLoading() {
        // Any dialog still open is closed before a new one replaces it in mWeiboDialog, so
        // only one loading dialog is shown at a time.
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showWarning() {
        toShowDialog();
    }

    @Override
    public void hideLoading() {
        // Closes whatever dialog was last stored; the slot keeps its reference afterwards.
        WeiboDialogUtils.closeDialog(mWeiboDialog);
    }

    @Override
    public void showFaild(String msg) {
        // A Handler made this way posts to the calling thread's Looper, so showFaild must be
        // called from a thread that has one, such as the main thread.
        Handler hander = new Handler();
        // Copied into a final local so the Runnable can capture this exact dialog even if
        // showLoading replaces mWeiboDialog meanwhile.
        final Dialog failedDialog = mWeiboDialog;
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog open at the time of the failure is closed when the delay ends,
                // 3000 ms (3 s) later. A dialog opened within that window stays open.
                WeiboDialogUtils.closeDialog(failedDialog);
            }
        }, 3000);
    }

    @Override
    public <V> LifecycleTransformer<V> bindToLife() {
        // Lets presenters tie Rx streams to this fragment's lifecycle through the view interface.
        return this.bindToLifecycle();
    }

    private void toShowDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View views = View.inflate(getContext(), R.layout.warning_dialog, null);
        // A transparent window background lets the inflated warning layout supply its own look.
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_go_register = (TextView) views.findViewById(R.id.tv_go_register);
        TextView tv_cancel = (TextView) views.findViewById(R.id.tv_cancel);
        explainAl.setView(views);
        explainAl.show();
        // Sets a listener to be invoked when the dialog is canceled.
        explainAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancel covers leaving the dialog without a button, so that path also leads to
                // LoginFragment.
                start(LoginFragment.newInstance("", "", "", ""));
            }
        });

        tv_go_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(LoginFragment.newInstance("", "", "", ""));
                // dismiss, unlike cancel, does not fire the cancel listener, so LoginFragment is
                // started only once.
                explainAl.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(LoginFragment.newInstance("", "", "", ""));
                // This button does the same as tv_go_register, so both choices lead to login.
                explainAl.dismiss();
            }
        });
    }
}
