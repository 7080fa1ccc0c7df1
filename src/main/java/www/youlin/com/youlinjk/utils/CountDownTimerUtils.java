/*
 * Runs a countdown on a TextView. Each tick blocks clicks, shows the whole seconds left in blue
 * and makes a second view visible. On finish the text becomes a resend label, the second view is
 * hidden and clicks work again.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import www.youlin.com.youlinjk.R;

/**
 * 按钮倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context context;
    private TextView tvOne;

    public CountDownTimerUtils(TextView textView, TextView tv,long millisInFuture, long countDownInterval, Context mContext) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.context = mContext;
        tvOne=tv;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Whole seconds come from integer division: 59,500 ms left shows "59s".
        String s = millisUntilFinished / 1000 + "s";
        mTextView.setText(s);
        mTextView.setTextColor(ContextCompat.getColor(this.context,R.color.w_blue));
        tvOne.setVisibility(View.VISIBLE);

        //前两个字符着色
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context,R.color.w_blue));
        // Colours characters 0 and 1: the two digits of "59s", or the digit and "s" of "5s". The
        // text always has at least two characters, so the span stays in range.
        spannableString.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }


    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        tvOne.setVisibility(View.GONE);
        mTextView.setClickable(true);
        mTextView.setTextColor(ContextCompat.getColor(this.context,R.color.w_blue));
    }
}
