/*
 * Runs the reset-password screen: the user enters a phone number, requests an SMS code, then
 * submits the phone, a new password and the code. Each click is first checked locally against an
 * 11-digit pattern; only then does it call showLoading and the presenter. The presenter's success
 * callbacks, setSendSms and setForgetPasswordV2, hide loading and map the returned result and
 * detail codes to a toast, a countdown, a navigation step or a banner message. Banner messages go
 * through toShow, which posts a delayed message to the handler so that toGone hides them later.
 * initData reads the bound view fields, so it relies on binding having already happened.
 */
package www.youlin.com.youlinjk.ui.login.forget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.VerificationBean;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.utils.CountDownTimerUtils;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;

/**
 * 忘记密码界面
 */

public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter> implements ForgetPasswordContract.View{


    /**
     * These hold the last values read from the inputs; each click overwrites them before they are
     * sent to the presenter.
     */
    private String userPhone;
    private String userPassword;
    private String verification;
    /**
     * Accepts exactly 11 digits whose first two are 13 through 19; for example, 13900000000
     * matches, while 12900000000 fails on its second digit.
     */
    private Pattern pattern = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$");
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_phone_wrong)
    TextView tvPhoneWrong;
    @BindView(R.id.tv_password_wrong)
    TextView tvPasswordWrong;
    @BindView(R.id.tv_code_wrong)
    TextView tvCodeWrong;
    /**
     * Banner that toShow shows and toGone hides; unbind sets it to null, which toGone checks for.
     */
    @BindView(R.id.tv_toast)
    TextView tvToast;
    /**
     * Bound to the Looper of the thread that constructs the fragment; 1234 is the only message it
     * handles, and toShow's animation listener posts it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1234) {
                toGone();
            }
        }
    };

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static ForgetPasswordFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }



    @Override
    protected void initView(android.view.View view) {


    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the injector; the click listeners in initData call it.
        mFragmentComponent.inject(this);
    }



    @Override
    protected void initData() {

        etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only a colour hint: the code link turns grey when the field is empty and blue
                // otherwise, but its click handler still runs and does its own validation.
                if (editable.toString().equals("")) {
                    tvVerificationCode.setTextColor(ContextCompat.getColor(getContext(),R.color.text_gary));

                } else {
                    tvVerificationCode.setTextColor(ContextCompat.getColor(getContext(),R.color.w_blue));

                }
            }
        });



        tvVerificationCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        etRegisterPhone.getWindowToken(),0);
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(
                        etVerificationCode.getWindowToken(),0);
                InputMethodManager i = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                i.hideSoftInputFromWindow(
                        etRegisterPassword.getWindowToken(),0);
                // An empty field, a wrong length and a pattern mismatch all show the same phone
                // message; only a valid number shows loading and requests a code, with status "3"
                // passed as given.
                if (!(etRegisterPhone.getText().toString().equals(""))) {
                    userPhone = etRegisterPhone.getText().toString();
                    Matcher matcher = pattern.matcher(userPhone);
                    if (userPhone.length() == 11) {
                        if (matcher.matches()) {
                            showLoading();
                            // hideLoading runs only in setSendSms; if the request fails, the
                            // presenter calls showFaild instead.
                            mPresenter.getSendSms(userPhone,"3");
                        } else {
                            toShow("您输入的手机号码有误，请重新输入");

                        }
                    } else {
                        toShow("您输入的手机号码有误，请重新输入");

                    }
                } else {

                    toShow("您输入的手机号码有误，请重新输入");

                }
            }
        });

        btConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                // All three fields are read again on every click, so edits made after an earlier
                // attempt are used.
                userPhone = etRegisterPhone.getText().toString();
                userPassword = etRegisterPassword.getText().toString();
                verification = etVerificationCode.getText().toString();
                if (!(etRegisterPhone.getText().toString().equals(""))) {
                    userPhone = etRegisterPhone.getText().toString();
                    Matcher   matcher = pattern.matcher(userPhone);
                    if (userPhone.length() == 11) {
                        if (matcher.matches()) {
                            // Only emptiness and a minimum of 6 characters are checked for the
                            // password here; the verification code is passed as entered, and
                            // setForgetPasswordV2 handles the server's reply about it.
                            if (!userPassword.equals("")&&userPassword.length()>=6) {
                                showLoading();
                                // The presenter hashes the password before sending it, and the
                                // result arrives in setForgetPasswordV2.
                                mPresenter.getForgetPasswordV2(userPhone,userPassword,verification);
                            } else {
                                toShow("您设置的密码有误，请输入6-16位字母或数字");
                            }
                        } else {
                            toShow("您输入的手机号码有误，请重新输入");
                        }
                    } else {
                        toShow("您输入的手机号码有误，请重新输入");
                    }
                } else {

                    toShow("您输入的手机号码有误，请重新输入");

                }
            }
        });
        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The return arrow behaves like the system back key.
                _mActivity.onBackPressed();
            }
        });

    }

    /**
     * 获取验证码设置返回
     */

    @Override
    public void setSendSms(VerificationBean verificationBean) {
        hideLoading();
        // Success needs both codes to be 0000. The next branches test the detail code alone, so
        // detail 5592 gives the phone message whatever the result code is; result 1003 with detail
        // 1004 also does. Any unmatched pair falls back to the generic failure message.
        if (verificationBean.getResultCode().equals("0000") && verificationBean.getDetailCode().equals("0000")) {
            Toast.makeText(getContext(), "验证码已发送到您的手机，请查收", Toast.LENGTH_SHORT).show();
            tvPhoneWrong.setVisibility(android.view.View.INVISIBLE);
            // A new timer is created on each success; it runs for 60000 ms with 1000 ms ticks,
            // that is 60 ticks, on the code link and the retry text.
            CountDownTimerUtils   countDownTimerUtils = new CountDownTimerUtils(tvVerificationCode, tvRetry, 60000, 1000,getContext());
            countDownTimerUtils.start();
        } else if (verificationBean.getDetailCode().equals("5591")) {
            toShow("获取验证码失败");
        } else if (verificationBean.getDetailCode().equals("5592")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else if (verificationBean.getDetailCode().equals("5593")) {
            // Opens the dialog that offers to go to registration.
            toShowDialog();
        } else if (verificationBean.getDetailCode().equals("5596")) {
            toShow("发送太频繁");
        } else if (verificationBean.getResultCode().equals("1003") && verificationBean.getDetailCode().equals("1004")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else {
            toShow("获取验证码失败");
        }

    }

    /**
     * 忘记密码返回
     */
    @Override
    public void setForgetPasswordV2(BaseBean baseBean) {
        hideLoading();
        // On success, the login screen is started with four empty strings. The pair 7001/0625
        // reports a wrong code and 7001/0622 opens the register dialog; every other pair,
        // including unmatched ones, shows the phone message.
        if (baseBean.getResultCode().equals("0000") && baseBean.getDetailCode().equals("0000")) {
            Toast.makeText(getContext(), "修改密码成功", Toast.LENGTH_SHORT).show();
            LoginFragment  loginfragmewnt=LoginFragment.newInstance("","","","");
            start(loginfragmewnt);
        } else if (baseBean.getResultCode().equals("7001") && baseBean.getDetailCode().equals("0625")) {
            toShow("您输入的验证码有误，请重新输入");
        } else if (baseBean.getResultCode().equals("7001") && baseBean.getDetailCode().equals("0622")) {
            toShowDialog();
        } else if (baseBean.getResultCode().equals("7001") && baseBean.getDetailCode().equals("0621")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else if (baseBean.getResultCode().equals("7001") && baseBean.getDetailCode().equals("0623")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else if (baseBean.getResultCode().equals("1003") && baseBean.getDetailCode().equals("1004")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else {
            toShow("您输入的手机号码有误，请重新输入");
        }


    }

    private void toShowDialog() {
        final AlertDialog explainAl;
        TextView tvGoRegister;
        TextView tvCancel;
        explainAl = new AlertDialog.Builder(getContext()).create();
        android.view.View view = android.view.View.inflate(getContext(), R.layout.login_dialog, null);
        // A fully transparent colour replaces the dialog window's default background, so only the
        // inflated layout is visible.
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tvGoRegister = (TextView) view.findViewById(R.id.tv_go_register);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        explainAl.setView(view);
        explainAl.show();
        // The listeners are attached after show; both dismiss the dialog, and the register link
        // first starts SetTargetFragment.
        tvGoRegister.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                start(SetTargetFragment.newInstance());
                explainAl.dismiss();
            }
        });
        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                explainAl.dismiss();
            }
        });
    }
    /**
     * Shows the message in the top banner with an entry animation; once it ends, message 1234
     * hides the banner two seconds later. A pending hide from an earlier call is cancelled first.
     */
    public void toShow(String message) {
        handler.removeMessages(1234);
        tvToast.setVisibility(android.view.View.VISIBLE);
        tvToast.setText(message);
        tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.top_in));
        // The listener is set on the animation just attached, so the end of that animation, not
        // the call to toShow, starts the two-second delay.
        tvToast.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing before posting keeps at most one hide pending.
                handler.removeMessages(1234);
                handler.sendEmptyMessageDelayed(1234, 2000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void toGone() {
        // A delayed 1234 can arrive after unbind has set the banner to null, and in that case the
        // hide is skipped.
        if(tvToast!=null) {
            tvToast.setVisibility(android.view.View.GONE);
            tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.top_out));
        }

    }
}
