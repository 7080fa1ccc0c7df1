/*
 * Login screen that validates the phone number and password locally, shows a loading state and
 * asks LoginPresenter to log in. It then acts on the result codes in the returned LoginBean. The
 * profile values given to newInstance (report JSON, property JSON, sex, birthday) are read in
 * initView and forwarded untouched with the credentials. Messages appear in tvToast, which slides
 * in through toShow and is hidden by a handler message two seconds after the slide-in ends.
 */
package www.youlin.com.youlinjk.ui.login;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.youlin.com.youlinjk.MainActivity;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordFragment;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.StartActivityUtil;

public class LoginFragment extends BaseFragment<LoginPresenter>
        implements LoginContract.View   {


    @BindView(R.id.et_enter_phone)
    EditText etEnterPhone;
    @BindView(R.id.et_enter_password)
    EditText etEnterPassword;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.tv_phone_wrong)
    TextView tvPhoneWrong;
    @BindView(R.id.tv_password_wrong)
    TextView tvPasswordWrong;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    private String userPhone;
    private String userPassword;
    /**
     * Accepts exactly 11 digits beginning with 13 to 19. For example, 13812345678 matches, while
     * 12812345678 and 1381234567 do not.
     */
    private Pattern pattern = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$");
    private String userReportJsonString;
    private String userPropertyJsonString;
    private String userSex;
    private String userBirthday;

    /**
     * Only message 1234 is handled, and it hides the toast. toShow removes this message and posts
     * it again to restart the two-second countdown.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1234){
                toGone();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The four values are stored as fragment arguments, and initView reads them back under the
     * same keys.
     */
    public static LoginFragment newInstance(String userReportJsonString,String userPropertyJsonString,String userSex,String userBirthday) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putString("userReportJsonString",userReportJsonString);
        args.putString("userPropertyJsonString",userPropertyJsonString);
        args.putString("userSex",userSex);
        args.putString("userBirthday",userBirthday);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // This relies on the fragment having been built through newInstance, which is what sets
        // these arguments.
        userReportJsonString = getArguments().getString("userReportJsonString");
        userPropertyJsonString = getArguments().getString("userPropertyJsonString");
        userSex = getArguments().getString("userSex");
        userBirthday = getArguments().getString("userBirthday");
    }

    @Override
    protected void initData() {



        // The checks run in order: phone length, then phone pattern, then password. Only input
        // that passes all three reaches the presenter.
        btLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                userPhone = etEnterPhone.getText().toString();
                userPassword = etEnterPassword.getText().toString();
                Matcher matcher = pattern.matcher(userPhone);
                // The pattern repeats the length rule. It also checks the 13 to 19 prefix and that
                // every character is a digit.
                if (userPhone.length()==11){
                    if (matcher.matches()) {
                        // Any password shorter than six characters, including an empty one, gets
                        // the enter-password prompt and nothing is sent.
                        if (userPassword.equals("") || userPassword.length() < 6) {
                            toShow("请输入登录密码");
                        } else {
                            // The loading state is ended by hideLoading in setLoginV2 once a
                            // response bean arrives.
                            showLoading();
                            mPresenter.getLoginV2(userPhone,userPassword,userReportJsonString,userPropertyJsonString,userSex,userBirthday);
                        }
                    } else {
                        toShow("您输入的手机号码有误，请重新输入");
                    }
                }else {
                    toShow("您输入的手机号码有误，请重新输入");
                }

            }
        });


        llForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(ForgetPasswordFragment.newInstance());
            }
        });

        llRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registering opens the same target-setting screen as the register action in the
                // login dialog.
                start(SetTargetFragment.newInstance());
            }
        });

    }




    @Override
    public void setLoginV2(final LoginBean bean) {
        hideLoading();
        // Success needs both codes equal to "0000". The login hash and user id are then saved to
        // the private "LHandToken" preferences. After that, MainActivity starts with isLogin set
        // to "yes" and this activity is finished, so back does not return here.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            SharedPreferences.Editor edit = getActivity().getSharedPreferences("LHandToken", getActivity().MODE_PRIVATE).edit();
            edit.putString("loginHash", bean.getLoginHash());
            edit.putString("loginId", bean.getUserId());
            edit.apply();
            StartActivityUtil.WangStartActivity(getActivity(), MainActivity.class, "isLogin", "yes");
            getActivity().finish();

        } else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0601")) {
            toShow("用户名或密码不正确");

        } else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0603")) {
            toShow("您输入的手机号码有误，请重新输入");
        }else if (bean.getResultCode().equals("7001") && bean.getDetailCode().equals("0611")) {
            toShowDialog();
        }else {
            toShow("用户名或密码不正确");
        }

    }

    private void toShowDialog() {
        // The dialog window gets a fully transparent background so that only the custom
        // login_dialog layout is visible.
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.login_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvGoRegister = view.findViewById(R.id.tv_go_register);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        explainAl.setView(view);
        explainAl.show();
        // Going to register also dismisses the dialog, while cancel only dismisses it.
        tvGoRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(SetTargetFragment.newInstance());
                explainAl.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                explainAl.dismiss();
            }
        });
    }


    public void toShow(String text){
        // Dropping a pending hide first keeps an earlier message's timer from hiding this new text
        // early.
        handler.removeMessages(1234);
        tvToast.setVisibility(View.VISIBLE);
        tvToast.setText(text);
        // The hide is scheduled from the animation's end, so the two seconds count from when the
        // slide-in finishes.
        tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_in));

        tvToast.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A hide still pending from an earlier call is replaced by this one.
                handler.removeMessages(1234);
                handler.sendEmptyMessageDelayed(1234,2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void toGone(){
        // unbind sets tvToast to null, so a hide message delivered after the view is gone must not
        // touch it.
        if (tvToast!=null){
            tvToast.setVisibility(View.GONE);
            tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return true;
    }


}
