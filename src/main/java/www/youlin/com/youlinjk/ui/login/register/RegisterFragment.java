/*
 * Registers a new account from a phone number, an SMS code and a password. It also forwards the
 * sex, birthday and two JSON strings it receives as arguments. Button clicks validate the input
 * locally and then call the injected presenter. The presenter answers through setSendSms and
 * setRegisterV2, which map server codes to a success path or a message. Every inline error goes
 * through toShow, which shows tvToast and uses a Handler message to hide it later. The userSex,
 * userBirthday and JSON fields are filled in initView and reused whenever the screen navigates to
 * LoginFragment.
 */
package www.youlin.com.youlinjk.ui.login.register;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.youlin.com.youlinjk.MainActivity;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.RegisterBean;
import www.youlin.com.youlinjk.bean.VerificationBean;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.treaty.TreatyActivity;
import www.youlin.com.youlinjk.utils.CountDownTimerUtils;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.StartActivityUtil;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.tv_phone_wrong)
    TextView tvPhoneWrong;
    @BindView(R.id.tv_code_wrong)
    TextView tvCodeWrong;
    @BindView(R.id.tv_password_wrong)
    TextView tvPasswordWrong;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    /**
     * Accepts exactly 11 digits whose first is 1 and second is 3 through 9. For example,
     * 13812345678 matches, while 12812345678 fails on its second digit.
     */
    private Pattern pattern = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$");
    private String userPhone;
    private String userPassword;
    private String userBirthday;
    private String userSex;
    private String userReportJsonString;
    private String userPropertyJsonString;
    /**
     * Flipped only by the ivAgree click handler. While it is false, the register button silently
     * ignores clicks.
     */
    private boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * Stores the four values under fixed keys that initView reads back. The two methods must use
     * the same key strings, or the fields end up null.
     */
    public static RegisterFragment newInstance(String sex, String birthday, String reportStr, String propertyStr) {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        args.putString("userSex", sex);
        args.putString("userBirthday", birthday);
        args.putString("userReportJsonString", reportStr);
        args.putString("userPropertyJsonString", propertyStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // This runs before initData installs the listeners, so the navigation and register
        // handlers already see these values.
        userBirthday = getArguments().getString("userBirthday");
        userSex = getArguments().getString("userSex");
        userReportJsonString = getArguments().getString("userReportJsonString");
        userPropertyJsonString = getArguments().getString("userPropertyJsonString");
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
                // Only the colour changes here, grey when the field is empty and blue otherwise.
                // The code link stays clickable, and its click handler repeats the checks itself.
                if (editable.toString().equals("")) {
                    tvVerificationCode.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
                } else {
                    tvVerificationCode.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                }
            }
        });
        tvVerificationCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The empty check, the length check and the pattern check all lead to the same
                // message. Only a number passing all three triggers the request, with type "0".
                if (!etRegisterPhone.getText().toString().equals("")) {
                    userPhone = etRegisterPhone.getText().toString();
                    Matcher matcher = pattern.matcher(userPhone);
                    if (userPhone.length() == 11) {
                        if (matcher.matches()) {
                            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etRegisterPhone.getWindowToken(), 0);
                            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etVerificationCode.getWindowToken(), 0);
                            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etRegisterPassword.getWindowToken(), 0);
                            // Loading is shown before the request, and it is hidden only in
                            // setSendSms.
                            showLoading();
                            mPresenter.getSendSms(userPhone, "0");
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
        llLogin.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // LoginFragment.newInstance takes the JSON strings first and then sex and
                // birthday, which is a different order from this class's newInstance.
                start(LoginFragment.newInstance(userReportJsonString, userPropertyJsonString, userSex, userBirthday));
            }
        });
        btRegister.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The phone checks repeat those of the code link. The password only needs to be
                // non-empty and at least 6 characters long, and no upper limit or character class
                // is checked.
                if (isAgree) {
                    if (!etRegisterPhone.getText().toString().equals("")) {
                        userPhone = etRegisterPhone.getText().toString();
                        Matcher matcher = pattern.matcher(userPhone);
                        if (userPhone.length() == 11) {
                            if (matcher.matches()) {
                                userPhone = etRegisterPhone.getText().toString();
                                userPassword = etRegisterPassword.getText().toString();
                                if (!userPassword.equals("") && userPassword.length() >= 6) {
                                    if (userPhone.length() == 11) {
                                        StringBuffer stringBuffer = new StringBuffer();
                                        // Keeps the first three and last four digits of the
                                        // number. For example, 13812345678 becomes 138****5678.
                                        // The substring indices are valid only because the length
                                        // was checked to be 11.
                                        stringBuffer.append(userPhone.substring(0, 3)).append("****").append(userPhone.substring(7, 11));
                                        showLoading();
                                        // The verification code is sent exactly as typed,
                                        // including when it is empty. The server then decides
                                        // whether it is valid.
                                        mPresenter.getRegisterV2(stringBuffer.toString(), userPhone, userPassword, userSex, userBirthday, "", etVerificationCode.getText().toString(), userReportJsonString, userPropertyJsonString);
                                    } else {
                                        toShow("您输入的手机号码有误，请重新输入");
                                    }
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
            }
        });
        tvRead.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                StartActivityUtil.WangStartActivity(getActivity(), TreatyActivity.class);
            }
        });
        tvAgree.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                StartActivityUtil.WangStartActivity(getActivity(), TreatyActivity.class);
            }
        });
        ivAgree.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Toggles consent and swaps both images together, so a blue button always means
                // that register clicks will be acted on.
                if (!isAgree) {
                    isAgree = true;
                    ivAgree.setImageResource(R.mipmap.iv_agree);
                    btRegister.setBackgroundResource(R.mipmap.iv_button_blue);
                } else {
                    isAgree = false;
                    ivAgree.setImageResource(R.mipmap.iv_agree_no);
                    btRegister.setBackgroundResource(R.mipmap.iv_button_gray);
                }
            }
        });
    }

    @Override
    public void setSendSms(VerificationBean bean) {
        hideLoading();
        // Success needs both codes to be "0000". The detail-only codes 5591 to 5596 are tested
        // before the 1003/1004 pair, so the order of these branches decides which message wins.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {

            Toast.makeText(getContext(), "验证码已发送到您的手机，请查收", Toast.LENGTH_SHORT).show();

            tvPhoneWrong.setVisibility(View.INVISIBLE);
            // Each successful send creates a new timer over tvVerificationCode and tvRetry, set to
            // 60000 ms in total with 1000 ms steps.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvVerificationCode,
                    tvRetry, 60000, 1000, getContext());
            countDownTimerUtils.start();
        } else if (bean.getDetailCode().equals("5591")) {
            toShow("获取验证码失败");
        } else if (bean.getDetailCode().equals("5592")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else if (bean.getDetailCode().equals("5594")) {
            toShowDialog();
        } else if (bean.getDetailCode().equals("5596")) {
            toShow("发送太频繁");
        } else if (bean.getResultCode().equals("1003") && bean.getDetailCode().equals("1004")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else {
            toShow("获取验证码失败");
        }
    }

    @Override
    public void setRegisterV2(RegisterBean bean) {
        hideLoading();
        // Only the 0000/0000 response counts as success. Each other recognised pair gets its own
        // message, and anything else falls through to the generic failure message.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {

            Toast.makeText(getContext(), "恭喜您已成功创建星禾账号", Toast.LENGTH_SHORT).show();

            // The hash and the user id are saved in the LHandToken preferences under loginHash and
            // loginId. apply() writes them asynchronously, before the next screen starts.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit();
            editor.putString("loginHash", bean.getLoginHash());
            editor.putString("loginId", bean.getUserId());
            editor.apply();

            // Starts MainActivity with the extra isLogin=yes and then finishes the host activity,
            // so back does not return to registration.
            StartActivityUtil.WangStartActivity(getActivity(), MainActivity.class, "isLogin", "yes");
            getActivity().finish();
        } else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0104")) {
            toShow("您输入的验证码有误，请重新输入");
        } else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0102")) {
            toShowDialog();
        } else if (bean.getResultCode().equals("1003") && bean.getDetailCode().equals("1004")) {
            toShow("您输入的手机号码有误，请重新输入");
        } else {
            toShow("注册失败");
        }
    }

    /**
     * Reuses the login_dialog layout for the already-registered message. It hides the second text
     * line and relabels the button to go to login. The window background is made transparent so
     * that only the inflated layout's own background shows.
     */
    private void toShowDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        android.view.View view = android.view.View.inflate(getContext(), R.layout.login_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvGoRegister = view.findViewById(R.id.tv_go_register);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        tvOne.setText("该手机号已注册");
        tvTwo.setVisibility(android.view.View.GONE);
        tvGoRegister.setText("去登陆");
        explainAl.setView(view);
        explainAl.show();
        tvGoRegister.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // Goes to login with the same stored arguments as the llLogin link, then closes
                // the dialog.
                start(LoginFragment.newInstance(userReportJsonString, userPropertyJsonString, userSex, userBirthday));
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
     * Its only job is to call toGone when message 1234 arrives, which toShow schedules. Because it
     * is tied to this Handler instance, removeMessages can cancel a pending hide.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1234) {
                toGone();
            }
        }
    };

    /**
     * Slides the in-layout banner in and hides it 2 s after the animation ends. A pending hide
     * from an earlier call is cancelled first.
     */
    public void toShow(String msg) {
        // Dropping the earlier pending hide keeps it from hiding this new message before its full
        // 2 seconds have passed.
        handler.removeMessages(1234);
        tvToast.setVisibility(android.view.View.VISIBLE);
        tvToast.setText(msg);
        tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_in));
        tvToast.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing again before sending leaves at most one hide queued, even if the
                // animations of two quick calls both finish.
                handler.removeMessages(1234);
                handler.sendEmptyMessageDelayed(1234, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void toGone() {
        // The null check guards against a delayed hide that arrives after the bindings were
        // cleared, since unbind sets tvToast to null.
        if (tvToast != null) {
            tvToast.setVisibility(android.view.View.GONE);
            tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
        }
    }

}
