/*
 * Lets the user change the login password. initView reads the stored login hash, and initData
 * wires the return, forgot-password and submit controls. Submit checks both fields locally, shows
 * loading and asks the presenter, which calls setChangePasswordV2 with the server's reply. On
 * success a confirmation dialog stays up for two seconds, then the back stack is popped to
 * InstallFragment.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;

/**
 * 类描述：修改密码
 */
public class ChangePasswordFragment extends BaseFragment<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_original_password)
    EditText etOriginalPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    @BindView(R.id.bt_accomplish)
    Button btAccomplish;
    /**
     * Read once in initView and sent unchanged with every submit from this view.
     */
    private String loginHash;
    /**
     * Both password fields are overwritten from the text boxes on each submit click, just before
     * validation.
     */
    private String newPassword;
    private String oldPassword;

    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Uses the private preferences file "LHandToken"; the hash defaults to an empty string
        // when the key is absent.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initData() {
        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                _mActivity.onBackPressed();
            }
        });
        llForgetPassword.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Opens the forgot-password screen on top of this one instead of handling recovery
                // here.
                start(ForgetPasswordFragment.newInstance());
            }
        });
        btAccomplish.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                oldPassword = etOriginalPassword.getText().toString();
                newPassword = etNewPassword.getText().toString();
                // A value shorter than 6 characters is rejected, and that covers the empty case
                // too. For example, "12345" shows this toast and "123456" passes. The old password
                // is checked first, so when both fields are bad only this toast appears. No upper
                // length is checked.
                if (oldPassword.equals("") || oldPassword.length() < 6) {
                    Toast.makeText(getContext(), "您输入的原登录密码有误，请重新输入", Toast.LENGTH_SHORT).show();
                } else if (newPassword.equals("") || newPassword.length() < 6) {
                    Toast.makeText(getContext(), "您设置的密码有误，请输入6-16位字母或数字", Toast.LENGTH_SHORT).show();
                } else {
                    // Loading is shown before the request; setChangePasswordV2 hides it when the
                    // reply arrives.
                    showLoading();
                    mPresenter.getChangePasswordV2(loginHash, oldPassword, newPassword);
                }
            }
        });
    }

    @Override
    public void setChangePasswordV2(BaseBean bean) {
        hideLoading();
        // Success needs both codes to be "0000". Result "7001" with detail "0401" reuses the local
        // wrong-original-password toast. Any other combination gets the generic failure toast.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            toShowDialog();
        } else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0401")) {
            Toast.makeText(getContext(), "您输入的原登录密码有误，请重新输入", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "修改密码失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void toShowDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View inflate = View.inflate(getContext(), R.layout.change_password_dialog, null);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        explainAl.setView(inflate);
        explainAl.show();
        Handler mHandler = new Handler();
        // The 2000 ms delay keeps the confirmation visible before the dialog is dismissed and the
        // screen leaves.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //2s后关闭对话框并返回
                explainAl.dismiss();
                // Passing true to popTo for InstallFragment is what carries the user away from
                // this screen after success.
                popTo(InstallFragment.class, true);
            }
        }, 2000);
    }
}
