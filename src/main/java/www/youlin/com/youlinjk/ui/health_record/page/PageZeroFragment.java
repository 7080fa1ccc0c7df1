/*
 * Shows a four-item checklist of weekly goals, each with a yes or no icon, plus a date line.
 * newInstance stores five strings in the arguments Bundle, and initView copies them into fields.
 * initData sets the fixed labels and picks each icon from those fields, so it needs initView to
 * have run. Every state string must be non-null.
 */
package www.youlin.com.youlinjk.ui.health_record.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;

public class PageZeroFragment extends BaseFragment {

    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Raw values from the arguments. logDays must parse as an int, and the others are compared
     * against string codes.
     */
    private String logDays = null;
    private String keyNutrientState = null;
    private String allNutrientState = null;
    private String energyState = null;
    private String date = null;



    public static PageZeroFragment newInstance(String logDays, String keyNutrientState, String allNutrientState, String energyState, String date) {
        Bundle args = new Bundle();
        PageZeroFragment fragment = new PageZeroFragment();
        args.putString("logDays", logDays);
        args.putString("keyNutrientState", keyNutrientState);
        args.putString("allNutrientState", allNutrientState);
        args.putString("energyState", energyState);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_zero;
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initView(View mRoot) {
        logDays = getArguments().getString("logDays");
        keyNutrientState = getArguments().getString("keyNutrientState");
        allNutrientState = getArguments().getString("allNutrientState");
        energyState = getArguments().getString("energyState");
        date = getArguments().getString("date");
    }

    @Override
    protected void initData() {
        tvOne.setText("坚持健康饮食规划2天以上");
        tvTwo.setText("关键营养素摄入达标");
        tvThree.setText("营养素摄入均衡");
        tvFour.setText("能量来源分配比例合理");

        // Only strictly more than two days passes: "3" shows the yes icon and "2" the no icon. A
        // non-numeric or null logDays throws NumberFormatException.
        if (Integer.parseInt(logDays) > 2) {
            ivOne.setImageResource(R.mipmap.iv_reach_target_yes);
        } else {
            ivOne.setImageResource(R.mipmap.iv_reach_target_no);
        }

        // Only the code "1" counts as met for key nutrients.
        if (keyNutrientState.equals("1")) {
            ivTwo.setImageResource(R.mipmap.iv_reach_target_yes);
        } else {
            ivTwo.setImageResource(R.mipmap.iv_reach_target_no);
        }

        // Here the test is inverted: "3" marks the goal as missed and any other value as met,
        // matching PageTwoFragment, where "3" produces the shortfall message.
        if (allNutrientState.equals("3")) {
            ivThree.setImageResource(R.mipmap.iv_reach_target_no);
        } else {
            ivThree.setImageResource(R.mipmap.iv_reach_target_yes);
        }

        // Only "1" marks the energy split as met.
        if (energyState.equals("1")) {
            ivFour.setImageResource(R.mipmap.iv_reach_target_yes);
        } else {
            ivFour.setImageResource(R.mipmap.iv_reach_target_no);
        }

        // The date string is shown as passed, with no formatting.
        tvTime.setText(date);

    }

}
