/*
 * Collects the user's sex, height, weight and birth date for a constitution analysis and passes
 * them on to the evaluation-result screen. initView reads the two values stored by newInstance and
 * attaches an adapter. initData then builds a header block (sex toggles and height) and a middle
 * block (weight and birth), which the adapter shows. Tapping a row opens a bottom dialog with a
 * wheel picker that writes into the shared fields height or weight, or into
 * newYear/newMouth/newDay; confirm copies the value into the row's text, and cancel restores the
 * field from that text. The next-step button reads these fields and the birth text, then starts
 * EvaluationResultFragment.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.BasicInformationAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultFragment;

/**
 * 体质分析,基本信息
 */

public class BasicInformationFragment extends BaseFragment<BasicInformationPresenter>implements BasicInformationContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_basic_information)
    RecyclerView rvBasicInformation;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;


    private BasicInformationAdapter basicInformationAdapter;

    /**
     * Holds "man" or "woman" while the user edits; it becomes "1" or "2" only when the next step
     * is pressed.
     */
    private String sex = "man";//默认 man  1代表男 2代表女
    /**
     * Height and weight are kept as whole-number strings. The pickers overwrite them on every
     * wheel move, so while a dialog is open they can differ from the shown text until confirm or
     * cancel settles them.
     */
    private String height = "160";
    private String weight = "55";
    /**
     * Birth and the text of tvBirth use the shape "yyyy.MM.dd". Several places cut that text at
     * fixed positions 0–4, 5–7 and 8–10, so any value put there must keep four-digit year and
     * two-digit month and day.
     */
    private String birth = "1990.01.01";
    /**
     * These are assigned when the header and middle views are inflated, and the picker and
     * next-step listeners read them later.
     */
    private TextView tvHeight;
    private TextView tvWeight;
    private TextView tvBirth;
    private String userperproty;
    private String userStrength;

    private DatePicker picker;// 创建生日的选择日期
    /**
     * Hold the date wheels' current values from the moment the dialog opens until confirm; both
     * cancel paths reset them from tvBirth.
     */
    private String newYear = "";// 选择的年，
    private String newMouth = "";// 选择的月
    private String newDay = "";// 选择的日

    /**
     * Stores both strings under the keys that initView reads back. initView calls getArguments()
     * directly, so the fragment is meant to be created through this method.
     */
    public static BasicInformationFragment newInstance(String userperproty,String userStrength){
        BasicInformationFragment basicInformationFragment = new BasicInformationFragment();
        Bundle args = new Bundle();
        args.putString("userperproty",userperproty);
        args.putString("userStrength",userStrength);
        basicInformationFragment.setArguments(args);
        return basicInformationFragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_information;
    }

    @Override
    protected void initView(View view) {
        userperproty = getArguments().getString("userperproty");
        userStrength = getArguments().getString("userStrength");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBasicInformation.setLayoutManager(linearLayoutManager);
        basicInformationAdapter = new BasicInformationAdapter(getContext());
        rvBasicInformation.setAdapter(basicInformationAdapter);
    }

    @Override
    protected void initData() {
        // setHeader assigns tvHeight and setMiddle assigns tvWeight and tvBirth, both before any
        // click listener that reads them can run.
        setHeader(rvBasicInformation);
        setMiddle(rvBasicInformation);

        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String gender = "";
                // Any value other than "man" maps to gender code "2".
                if (sex.equals("man")) {
                    //男
                    gender = "1";
                }else {
                    gender = "2";
                }

                // Rebuilds the birth date with dashes from characters 0–4, 5–7 and 8–10, so
                // "1990.01.01" becomes "1990-01-01".
                StringBuffer hitsData = new StringBuffer();
                 hitsData.append(tvBirth.getText().toString().substring(0,4) + "-")
                        .append(tvBirth.getText().toString().substring(5,7)+ "-")
                        .append(tvBirth.getText().toString().substring(8,10));

                // Arguments in order are the dashed date, the gender code, userStrength, weight,
                // height, an empty string, userperproty and "yes". Weight and height come from the
                // fields, which match the shown text once every dialog is closed.
                start(EvaluationResultFragment.newInstance(hitsData.toString(),gender,userStrength,weight,height,"",userperproty,"yes"));
            }
        });

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * Inflates the header layout without attaching it, since the adapter places it. It wires the
     * two sex options as a toggle pair and opens the height picker from the height row.
     */
    private void setHeader(RecyclerView viewById) {
        //添加头部的View
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_basic_information_header, viewById, false);
        //男女
        LinearLayout ll_man = (LinearLayout) headerView.findViewById(R.id.ll_man);
        final ImageView iv_man = (ImageView) headerView.findViewById(R.id.iv_man);
        final TextView tv_man = (TextView) headerView.findViewById(R.id.tv_man);
        LinearLayout ll_woman = (LinearLayout) headerView.findViewById(R.id.ll_woman);
        final ImageView iv_woman = (ImageView) headerView.findViewById(R.id.iv_woman);
        final TextView tv_woman = (TextView) headerView.findViewById(R.id.tv_woman);
        //身高
        final LinearLayout ll_height = (LinearLayout) headerView.findViewById(R.id.ll_height);
        tvHeight = (TextView) headerView.findViewById(R.id.tv_height);
        tvHeight.setText(height);

        //添加头部信息
        basicInformationAdapter.setHeaderView(headerView);
        //男
        ll_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the selection changes: it marks the man icon and text blue and
                // greys out the woman ones.
                if (!sex.equals("man")){
                  sex = "man";
                    iv_man.setImageResource(R.mipmap.iv_man_yes);
                    tv_man.setTextColor(ContextCompat.getColor(getContext(),R.color.w_blue));
                    iv_woman.setImageResource(R.mipmap.iv_woman_no);
                    tv_woman.setTextColor(ContextCompat.getColor(getContext(),R.color.text_gray_small));
                }
            }
        });
        //女
        ll_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the man toggle: it selects woman and greys out the man icon and text.
                if (!sex.equals("woman")){
                    sex = "woman";
                    iv_man.setImageResource(R.mipmap.iv_man_no);
                    tv_man.setTextColor(ContextCompat.getColor(getContext(),R.color.text_gray_small));
                    iv_woman.setImageResource(R.mipmap.iv_woman_yes);
                    tv_woman.setTextColor(ContextCompat.getColor(getContext(),R.color.w_blue));
                }
            }
        });
        //身高
        ll_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the height trimmed of trailing zeros and dot, because the picker parses
                // it with Integer.parseInt; "160" stays "160".
                pickerNumberHeight(tvHeight,subZeroAndDot(height));
            }
        });

    }

    /**
     * Inflates the middle block for weight and birth, fills both texts from the fields and hands
     * the view to the adapter as its middle section.
     */
    private void setMiddle(RecyclerView viewById){
        //添加中间的View
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_basic_information_middle, viewById, false);
        //体重
        LinearLayout ll_weight = (LinearLayout) headerView.findViewById(R.id.ll_weight);
        tvWeight = (TextView)headerView.findViewById(R.id.tv_weight);

        //生日
        LinearLayout ll_birth = (LinearLayout) headerView.findViewById(R.id.ll_birth);
        tvBirth = (TextView)headerView.findViewById(R.id.tv_birth);

        tvWeight.setText(weight);
        tvBirth.setText(birth);

        //添加中间信息
        basicInformationAdapter.setMiddleView(headerView);
        //体重
        ll_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // As with height, the weight is trimmed so Integer.parseInt in the picker gets a
               // whole number.
               pickerNumberWeight(tvWeight,subZeroAndDot(weight));
            }
        });

        //年龄
        ll_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits the shown birth text into year, month and day strings; "1990.01.01" gives
                // "1990", "01" and "01".
                pickerNumberYear(tvBirth,tvBirth.getText().toString().substring(0,4),tvBirth.getText().toString().substring(5,7),tvBirth.getText().toString().substring(8,10));
            }
        });
    }

    /**
     * 选择身高
     * @param currentHeight
     */
    private void pickerNumberHeight(final TextView textView, final String currentHeight) {
        // Builds a dialog from number_select, labels it with "身高" and "cm", and embeds a
        // NumberPicker's content view in its wheel container.
        final AlertDialog restoreAl = new AlertDialog.Builder(getContext(),R.style.MyDialogNew).create();
        View inflate1 = View.inflate(getContext(), R.layout.number_select, null);
        restoreAl.setView(inflate1);
        TextView tvLeft = (TextView) inflate1.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) inflate1.findViewById(R.id.tv_right);
        TextView tvCancel = (TextView) inflate1.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) inflate1.findViewById(R.id.tv_confirm);
        tvRight.setText("cm");
        tvLeft.setText("身高");

        NumberPicker picker = new NumberPicker(getActivity());
        //        设置屏幕宽高比例
        picker.setWidth(picker.getScreenWidthPixels()/2);
        picker.setCycleDisable(false);//不禁用循环
        picker.setOffset(2);// 偏移量
        // The wheel spans 50 to 250 in steps of 1. The start value is parsed from currentHeight,
        // so that string must be a whole number.
        picker.setRange(50, 250, 1);// 数字范围
        picker.setSelectedItem(Integer.parseInt(currentHeight));
        picker.setTextColor(getResources().getColor(R.color.text));
        picker.setLineVisible(false);
        // Each wheel move writes straight into the height field, not into the text; the text
        // changes only on confirm.
        picker.setOnWheelListener(new NumberPicker.OnWheelListener() {
            @Override
            public void onWheeled(int selectedIndex, Number item) {
                int number = item.intValue();
                height = String.valueOf(number);
            }
        });
        //获取LinearLayout容器 并加入wheel
        ViewGroup viewGroup = (ViewGroup) inflate1.findViewById(R.id.wheelview_container);
        viewGroup.addView(picker.getContentView());


        // The dialog is shown first, then anchored to the bottom and widened to the display width
        // through its window attributes.
        restoreAl.show();
        restoreAl.getWindow().setGravity(Gravity.BOTTOM);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = restoreAl.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        restoreAl.getWindow().setAttributes(p);

        // A back press or an outside touch cancels the dialog; restoring height from the shown
        // text drops the wheel's unconfirmed value.
        restoreAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                height = tvHeight.getText().toString();
            }
        });
        // 确认
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the last wheeled value into the row's text. The caller passes tvHeight,
                // so the text and the field agree again.
                textView.setText(subZeroAndDot(height));
                restoreAl.dismiss();
            }
        });

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so the cancel button repeats the
                // rollback itself.
                height = tvHeight.getText().toString();
                restoreAl.dismiss();
            }
        });

    }

    /**
     * 选择体重
     *
     * @param weightCurrently
     */
    private void pickerNumberWeight(final TextView textView, final String weightCurrently) {
        // Same structure as the height dialog, with "kg" and "体重" labels; it writes into the
        // weight field instead.
        final AlertDialog restoreAl = new AlertDialog.Builder(getContext(),R.style.MyDialogNew).create();
        View inflate1 = View.inflate(getContext(), R.layout.number_select, null);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
        restoreAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        restoreAl.setView(inflate1);
        TextView tvRight = (TextView) inflate1.findViewById(R.id.tv_right);
        TextView tvLeft = (TextView) inflate1.findViewById(R.id.tv_left);
        TextView tvCancel = (TextView) inflate1.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) inflate1.findViewById(R.id.tv_confirm);
        tvRight.setText("kg");
        tvLeft.setText("体重");

        NumberPicker picker = new NumberPicker(getActivity());
        //        设置屏幕宽高比例
        picker.setWidth(picker.getScreenWidthPixels() / 2);
        picker.setCycleDisable(false);//不禁用循环
        picker.setOffset(2);// 偏移量
        // The weight wheel spans 10 to 200 in steps of 1, starting at the parsed weightCurrently.
        picker.setRange(10, 200, 1);// 数字范围
        picker.setSelectedItem(Integer.parseInt(weightCurrently));
        picker.setTextColor(getResources().getColor(R.color.text));
        picker.setLineVisible(false);
        picker.setOnWheelListener(new NumberPicker.OnWheelListener() {
            @Override
            public void onWheeled(int selectedIndex, Number item) {
                int number = item.intValue();
                // Live write into weight; it is confirmed or rolled back by the buttons below.
                weight = String.valueOf(number);
            }
        });
        //获取LinearLayout容器 并加入wheel
        ViewGroup viewGroup = (ViewGroup) inflate1.findViewById(R.id.wheelview_container);
        viewGroup.addView(picker.getContentView());


        restoreAl.show();
        restoreAl.getWindow().setGravity(Gravity.BOTTOM);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = restoreAl.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        restoreAl.getWindow().setAttributes(p);

        restoreAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Back press or outside touch: restore weight from the shown text.
                weight = tvWeight.getText().toString();
            }
        });
        // 确认
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(subZeroAndDot(weight));
                restoreAl.dismiss();
            }
        });

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit cancel: restore weight from the shown text before dismissing, because
                // dismiss() skips the cancel listener.
                weight = tvWeight.getText().toString();
                restoreAl.dismiss();
            }
        });
    }

    /**
     * 选择年月日
     * @param tvYear
     */
    private void pickerNumberYear(final TextView tvYear,final String year,String mouth,String day) {
        // Strips a leading zero from month and day so Integer.valueOf gets "1" for "01". Values
        // such as "10" or "12" do not start with "0" and pass unchanged, so only the single-digit
        // months and days are changed.
        String mouths = "";
        if (mouth.substring(0,1).equals("0")){
            mouths = mouth.replace("0","");
        }else {
            mouths = mouth;
        }
        String days = "";
        if (day.substring(0,1).equals("0")){
            days = day.replace("0","");
        }else {
            days = day;
        }

        final AlertDialog restoreAl = new AlertDialog.Builder(getContext(), R.style.MyDialogNew).create();
        View inflate1 = View.inflate(getContext(), R.layout.year_select, null);
        restoreAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        restoreAl.setView(inflate1);
        TextView tvCancel = (TextView) inflate1.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) inflate1.findViewById(R.id.tv_confirm);

        // 选择时间控件里面的最大值
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String nowYear = sdf.format(date);
        // The latest selectable year is the current year minus six. Combined with today's month
        // and day below, the range ends exactly six years before today.
        int maxYear = Integer.parseInt(nowYear) - 6; // 现在时间的年份减去6


        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date2= new Date();
        String nowDate= sdf2.format(date2);
        // Today's month and day, cut from the "yyyy-MM-dd" string at positions 5–7 and 8–10.
        int nowMouth = Integer.parseInt(nowDate.substring(5,7));
        int nowDay= Integer.parseInt(nowDate.substring(8,10));

        picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getContext(), 10));
        picker.setLineVisible(false);
        picker.setOffset(2);
        picker.setTextColor(getResources().getColor(R.color.text));
        // The date range runs from 1900-01-01 to the end computed above.
        picker.setRangeEnd(maxYear, nowMouth, nowDay);
        picker.setRangeStart(1900, 1, 1);
        // Preselects the birth date currently shown in tvBirth.
        picker.setSelectedItem(Integer.valueOf(year), Integer.valueOf(mouths), Integer.valueOf(days));// 显示上次选择的生日
        picker.setResetWhileWheel(false);// 禁止自动调整位置
        picker.setLabel("", "", "");
        // Seeds the three parts from the picker so that confirming without scrolling writes back
        // the preselected date instead of whatever the fields held before.
        newYear = picker.getSelectedYear();
        newMouth = picker.getSelectedMonth();
        newDay = picker.getSelectedDay();

        // Each wheel updates only its own part; the date is assembled on confirm.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int i, String year1) {
                newYear = year1;
            }

            @Override
            public void onMonthWheeled(int i, String mouth) {
                newMouth = mouth;
            }

            @Override
            public void onDayWheeled(int i, String day) {
                newDay = day;
            }

        });
        //获取LinearLayout容器 并加入wheel
        ViewGroup viewGroup = (ViewGroup) inflate1.findViewById(R.id.wheelview_container);
        // The picker's content view goes into the dialog's container, and the dialog is then shown
        // at the bottom with full display width.
        viewGroup.addView(picker.getContentView());
        restoreAl.show();
        restoreAl.getWindow().setGravity(Gravity.BOTTOM);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = restoreAl.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        restoreAl.getWindow().setAttributes(p);

        // Back press or outside touch: reset the three parts from the shown birth text.
        restoreAl.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                newYear = tvBirth.getText().toString().substring(0,4);
                newMouth = tvBirth.getText().toString().substring(5,7);
                newDay = tvBirth.getText().toString().substring(8,10);
            }
        });
        // 确认
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the parts with dots into the same "yyyy.MM.dd" shape that the rest of the
                // screen slices by position, and stores it in both the text and birth.
                StringBuffer buffer = new StringBuffer();
                buffer.append(newYear).append(".").append(newMouth).append(".").append(newDay);
                tvYear.setText(buffer.toString());//注册生日
                birth = buffer.toString();
                restoreAl.dismiss();
            }
        });

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel button: same rollback as the cancel listener, done here because dismiss()
                // does not trigger it.
                newYear = tvBirth.getText().toString().substring(0,4);
                newMouth = tvBirth.getText().toString().substring(5,7);
                newDay = tvBirth.getText().toString().substring(8,10);

                restoreAl.dismiss();
            }
        });
    }

    @Override
    public void setMyInfo(BaseBean data) {

    }


    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public String subZeroAndDot(String s) {
        // Trims only strings that have a dot after the first character. "170.50" becomes "170.5",
        // and "170.0" becomes "170." and then "170". A string such as "55" has no dot and is
        // returned unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
