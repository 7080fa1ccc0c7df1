/*
 * Shows eight health goals in a list, marks the one passed in, and lets the user pick another,
 * which GoalPresenter sends to the server. The tapped row's icon spins while the request runs. The
 * isCanClick flag allows only one request at a time; setAddUserGrade and showFaild set it back. On
 * success an event is posted and the screen closes. The login hash and user id come from the
 * LHandToken preferences. Leaving with the back icon may post a home refresh event, at most once
 * per day.
 */
package www.youlin.com.youlinjk.ui.home.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.GoalAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.bean.MessageEvent;

public class GoalFragment extends BaseFragment<GoalPresenter> implements GoalContract.View, GoalAdapter.SetTargetOnClickListener {

    @BindView(R.id.iv_return) ImageView ivReturn;
    @BindView(R.id.rv_target) RecyclerView rvTarget;
    private String loginHash;
    private String userId;
    /**
     * Lock that allows one request at a time: a tap that sends a request clears it, and a reply or
     * a failure sets it again.
     */
    private boolean isCanClick = true;
    private String goal;
    /**
     * Holds eight rows, one per goal, in the fixed order that toAdd and onSetTargetIOnClick both
     * use; at most one row is marked chosen.
     */
    private List<DemoBean> demoBeanList;
    private GoalAdapter goalAdapter;

    /**
     * The goal string must not be null, because toAdd calls equals on it; a value that matches
     * none of the eight leaves every row unmarked.
     */
    public static GoalFragment newInstance(String goal) {
        Bundle args = new Bundle();
        GoalFragment fragment = new GoalFragment();
        args.putString("goal",goal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goal;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initView(View view) {
        // Missing keys read as empty strings, and those are sent to the server unchanged.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash","");
        userId = sharedPreferences.getString("loginId","");
        goal = getArguments().getString("goal");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvTarget.setLayoutManager(linearLayoutManager);
        demoBeanList = new ArrayList<>();
        // The list must be filled before the adapter is built over it.
        toAdd();
        goalAdapter = new GoalAdapter(getContext(), demoBeanList, this);
        rvTarget.setAdapter(goalAdapter);
    }

    @Override
    protected void initData() {
        // Needs goalAdapter, which initView creates.
        setHeader(rvTarget);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the daily check before the fragment leaves the screen.
                toRefresh();
                _mActivity.onBackPressed();
            }
        });
    }

    private void setHeader(RecyclerView rv) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_goal_target_header, rv, false);
        goalAdapter.setHeaderView(view);
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void setAddUserGrade(BaseBean addUserGradeBean) {
        // Success needs both codes to be 0000. Any other answer allows a new tap, and the rebind
        // hides the spinner.
        if (addUserGradeBean.getResultCode().equals("0000") && addUserGradeBean.getDetailCode().equals("0000") ){
            // The event is posted before the screen is popped.
            EventBus.getDefault().post(new MessageEvent("修改目标成功"));
            isCanClick =true;
            _mActivity.onBackPressed();
        }else {
            isCanClick = true;
            goalAdapter.notifyDataSetChanged();
            // Only code 1004 also hides the loading view and shows the warning; other failures
            // just free the lock.
            if (addUserGradeBean.getResultCode().equals("1004")){
                hideLoading();
                showWarning();
            }
        }
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        // A request that failed allows a new tap, and the rebind hides the spinner.
        isCanClick = true;
        goalAdapter.notifyDataSetChanged();
    }

    /**
     * Spins the icon 360000 degrees over 1000000 ms, about one turn every 2.8 seconds, and repeats
     * without end. It then sends the row's code as the goal, with "0" as medicationId.
     */
    private void toRotate(ImageView imageView, String code) {
        imageView.setVisibility(View.VISIBLE);
        Animation animation = new RotateAnimation(0, 360000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(1000000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);

        mPresenter.getAddUserGrade(loginHash,"0",code,userId);

    }

    /**
     * Builds eight unchosen rows, then marks the row whose index matches the goal string's place
     * in the chain. For example, the fifth string marks index 4; an unknown goal leaves every row
     * unmarked.
     */
    private void toAdd() {
        for (int i = 0; i < 8; i++) {
            DemoBean demoBean = new DemoBean();
            demoBean.setChocie(false);
            demoBeanList.add(demoBean);
        }

        if (goal.equals("改善免疫力")){
            demoBeanList.get(0).setChocie(true);
        }else if (goal.equals("改善疲劳")){
            demoBeanList.get(1).setChocie(true);
        }else if (goal.equals("改善肌肤")){
            demoBeanList.get(2).setChocie(true);
        }else if (goal.equals("强健骨骼")){
            demoBeanList.get(3).setChocie(true);
        }else if (goal.equals("改善高血压")){
            demoBeanList.get(4).setChocie(true);
        }else if (goal.equals("改善高血糖")){
            demoBeanList.get(5).setChocie(true);
        }else if (goal.equals("改善高血脂")){
            demoBeanList.get(6).setChocie(true);
        }else if (goal.equals("改善贫血")){
            demoBeanList.get(7).setChocie(true);
        }

    }

    /**
     * A tap on the current goal, or a tap while a request is pending, does nothing. Otherwise the
     * lock is taken and row position n, from 0 to 7, sends code PG021 plus n; for example,
     * position 3 sends PG024.
     */
    @Override
    public void onSetTargetIOnClick(View view, int position, ImageView imageView, boolean isCurrent) {
        if (!isCurrent) {
            if (isCanClick) {
                isCanClick = false;
                if (position == 0) {
                    toRotate(imageView, "PG021");
                } else if (position == 1) {
                    toRotate(imageView, "PG022");
                } else if (position == 2) {
                    toRotate(imageView, "PG023");
                } else if (position == 3) {
                    toRotate(imageView, "PG024");
                } else if (position == 4) {
                    toRotate(imageView, "PG025");
                } else if (position == 5) {
                    toRotate(imageView, "PG026");
                } else if (position == 6) {
                    toRotate(imageView, "PG027");
                } else if (position == 7) {
                    toRotate(imageView, "PG028");
                }
            }

        }
    }

    /**
     * Compares today's date in yyyy-MM-dd form with the stored "today" value. If the stored value
     * is empty or a different day, the new date is stored and a home refresh event is posted, so a
     * second call on the same day posts nothing.
     */
    private void toRefresh(){
        String s1 = getActivity().getSharedPreferences("LHandToken",Context.MODE_PRIVATE).getString("today", "");
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String data = simpleDateFormat.format(date);
        if (!data.equals(s1)) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit();
            editor.putString("today", data);
            editor.apply();
            EventBus.getDefault().post(new MessageEvent("首页刷新"));
        }
    }
}
