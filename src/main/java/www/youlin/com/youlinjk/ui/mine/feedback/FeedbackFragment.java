/*
 * Lets the signed-in user type feedback, counts down from 160 characters, and submits it. initView
 * reads the login hash from shared preferences, and the submit button passes it as the user id to
 * the presenter along with the text. The reply comes back through setAddUserFeedBack. That method
 * hides the loading indicator and then opens a confirmation dialog or shows a failure toast.
 * Tapping anywhere in the outer frame focuses the text box and raises the soft keyboard.
 */
package www.youlin.com.youlinjk.ui.mine.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;

/**
 * 意见反馈
 */
public class FeedbackFragment extends BaseFragment<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.bt_submit_feedback)
    Button btSubmitFeedback;
    @BindView(R.id.fl_all)
    FrameLayout flAll;

    /**
     * Read once in initView from the "LHandToken" preferences; an empty string when nothing is
     * stored, and it is still sent as the user id.
     */
    private String loginHash;
    private String suggestion;

    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View v) {

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        tvSurplus.setText("您还可以输入160字");
        etSuggestion.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected void initData() {
        flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is switched on before requestFocus so the field can take focus from
                // a tap on the frame; showSoftInput then opens the keyboard for it.
                etSuggestion.setFocusable(true);
                etSuggestion.setFocusableInTouchMode(true);
                etSuggestion.requestFocus();
                InputMethodManager im = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(etSuggestion, 0);
            }
        });
        etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text shows the title again and resets the counter; any text hides the
                // title and counts down.
                if (s.toString().equals("")){
                    tvTitle.setVisibility(View.VISIBLE);
                    tvSurplus.setText("您还可以输入160字");
                }else {
                    tvTitle.setVisibility(View.GONE);
                    int length = s.toString().length();
                    // Remaining is 160 minus the current length, e.g. 37 characters gives 160 - 37
                    // = 123 and the label reads 您还可以输入123字.
                    int surplus = 160 - length;
                    tvSurplus.setText("您还可以输入" + surplus + "字");
                }
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        btSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestion = etSuggestion.getText().toString();
                // An empty submission takes this branch and does nothing, so no request is sent
                // and no loading indicator appears.
                if (suggestion.equals("")){

                } else if (suggestion.length() > 0){
                    // Loading is shown before the request and hidden again in setAddUserFeedBack;
                    // the contact argument is passed as an empty string here.
                    showLoading();
                    mPresenter.getAddUserFeedBack(loginHash,suggestion,"");
                }
            }
        });
    }

    @Override
    public void setAddUserFeedBack(BaseBean baseBean) {
        hideLoading();
        // The dialog needs both the result code and the detail code to equal "0000"; any other
        // pair shows the failure toast. A request that throws goes to showFaild through the
        // presenter instead.
        if (baseBean.getResultCode().equals("0000") && baseBean.getDetailCode().equals("0000")){
            toShowDialog();
        }
        else {
            Toast.makeText(getContext(),"反馈失败",Toast.LENGTH_SHORT).show();
        }
    }

    private void toShowDialog() {
        // Builds the dialog from the feed_back_dialog layout; its tv_i_see text calls popTo for
        // InstallFragment and then cancels the dialog.
        AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View explainView = View.inflate(getContext(), R.layout.feed_back_dialog, null);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView saoyisao = (TextView) explainView.findViewById(R.id.tv_i_see);
        explainAl.setView(explainView);
        explainAl.show();
        saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTo(InstallFragment.class,true);
                explainAl.cancel();
            }
        });
    }
}
