/*
 * Builds a settings screen that opens the password, feedback and about pages, shows the installed
 * version name, logs the user out and starts payments. initView reads the stored loginHash from
 * the "LHandToken" preferences, and the pay listeners read that field when tapped. A pay tap goes
 * to InstallPresenter.pay, whose server reply comes back in pay(PayBean) and is handed to
 * Pingpp.createPayment; the payment outcome then arrives in onActivityResult. The logout dialog
 * removes loginHash from the same preferences file before returning to the start page.
 */
package www.youlin.com.youlinjk.ui.mine.install;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pingplusplus.android.Pingpp;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.ui.login.start.StartFragment;
import www.youlin.com.youlinjk.ui.mine.about_us.AboutUsFragment;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordFragment;
import www.youlin.com.youlinjk.ui.mine.feedback.FeedbackFragment;
import www.youlin.com.youlinjk.utils.Constant;

public class InstallFragment extends BaseFragment<InstallPresenter> implements InstallContract.View {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.fl_change_password)
    FrameLayout flChangePassword;
    @BindView(R.id.fl_feedback)
    FrameLayout flFeedback;
    @BindView(R.id.fl_about_us)
    FrameLayout flAboutUs;
    @BindView(R.id.tv_current_version_number)
    TextView tvCurrentVersionNumber;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.fl_alipay)
    FrameLayout flAliPay;
    @BindView(R.id.fl_wechatpay)
    FrameLayout flWechatPay;

    /**
     * Empty string when no hash is stored; the pay listeners read the current value at click time,
     * not when they are registered.
     */
    private String loginHash;
    /**
     * Channel codes sent to the server as the channel argument of pay; only this argument differs
     * between the two pay buttons.
     */
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";

    public static InstallFragment newInstance() {
        // The bundle is empty because the fragment takes no arguments.
        Bundle args = new Bundle();
        InstallFragment fragment = new InstallFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the fragment component; the pay listeners call mPresenter, so
        // this must have run before any pay tap.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_install;
    }

    @Override
    protected void initView(View view) {
        // The logout dialog removes this same key from this same file, so the two places must keep
        // matching names.
        loginHash = getContext().getSharedPreferences("LHandToken", getContext().MODE_PRIVATE).getString("loginHash", "");
        tvCurrentVersionNumber.setText(Constant.getLocalVersionName(getContext()));
    }

    @Override
    protected void initData() {
        flChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(ChangePasswordFragment.newInstance());
            }
        });
        flFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(FeedbackFragment.newInstance());
            }
        });

        flAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(AboutUsFragment.newInstance());

            }
        });

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow behaves like the system back key.
                _mActivity.onBackPressed();
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShowDialog();
            }
        });

        flAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pay buttons send the amount as the fixed string "1".
                mPresenter.pay(loginHash, CHANNEL_ALIPAY, "1");
            }
        });

        flWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.pay(loginHash, CHANNEL_WECHAT, "1");

            }
        });


    }

    @Override
    public void pay(PayBean bean) {
        // The server's charge data is passed as is to Pingpp.createPayment, which runs the payment
        // flow and reports back through onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
        String data= bean.getPingResult();
        Pingpp.createPayment(InstallFragment.this, data, "YOUR_PINGPP_APP_ID");
    }


    @Override
    public void login(LoginBean bean) {

    }

    @Override
    public void payBack(BaseBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the Pingpp payment request with an OK result code are handled; any other
        // request code or result code shows nothing.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /**
                 * 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 */
                if (result.equals("success")) {
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                }
                // "fail" and "cancel" show the same failure toast, and any pay_result value
                // outside the three listed above shows no toast.
                if (result.equals("fail") || result.equals("cancel")) {
                    String error_msg = data.getExtras().getString("error_msg");
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    private void toShowDialog() {
        // A custom dialog: a transparent window background lets only the inflated exit_dialog
        // layout draw its shape.
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View diaVivew = View.inflate(getContext(), R.layout.exit_dialog, null);
        Window window = explainAl.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // tv_go_register acts as the logout confirm button, and tv_cancel only closes the dialog.
        TextView tvGoRegister = (TextView) diaVivew.findViewById(R.id.tv_go_register);
        TextView tvCancel = (TextView) diaVivew.findViewById(R.id.tv_cancel);
        explainAl.setView(diaVivew);
        explainAl.show();

        tvGoRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing loginHash means the next read of that key returns its default; apply()
                // writes the change to disk in the background.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("LHandToken", getActivity().MODE_PRIVATE).edit();
                editor.remove("loginHash");
                editor.apply();
                // The start page opens first, and then the dialog is dismissed.
                start(StartFragment.newInstance());
                explainAl.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
            }
        });


    }
}
