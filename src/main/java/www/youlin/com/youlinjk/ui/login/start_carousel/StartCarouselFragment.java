/*
 * Start screen with an auto-advancing pager above two text buttons that open the target-setting
 * and login screens. initView fills a four-entry list, passes it to the pager adapter, builds one
 * dot per entry, selects the first dot and posts a delayed message. The Handler turns each message
 * into showNextPage, which moves forward one page and posts the next message, so paging repeats
 * every 3000 ms. The page-change listener keeps the selected dot in step with the current page.
 * Pressing back closes the host activity.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.NewMainAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.login.LoginFragment;

public class StartCarouselFragment
  extends BaseFragment<StartCarouselPresenter>
  implements StartCarouselContract.View {

  //region Fragment实例创建
  public static StartCarouselFragment newInstance() {
    Bundle args = new Bundle();
    StartCarouselFragment fragment = new StartCarouselFragment();
    fragment.setArguments(args);
    return fragment;
  }
  //endregion

  @Override
  protected void initInjector() {
    mFragmentComponent.inject(this);
  }


  /**
   * Message code that the handler answers by advancing the pager.
   */
  private static final int SHOW_NEXT_PAGE = 0;

  @BindView(R.id.tv_start_with_a_small_goal)
  TextView tvStartWithASmallGoal;
  @BindView(R.id.tv_account_number)
  TextView tvAccountNumber;
  @BindView(R.id.vp_start)
  ViewPager vpStart;
  @BindView(R.id.ll_dots)
  LinearLayout llDots;
  /**
   * Created with no Looper argument, so it uses the Looper of the thread that builds the fragment
   * and runs showNextPage there.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == SHOW_NEXT_PAGE) {
        showNextPage();
      }
    }
  };
  /**
   * Its size sets how many dots initDot builds, and the same list is passed to the adapter.
   */
  private List<String> list = new ArrayList<>();

  ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
      changeDotAndDesc(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  };

  @Override
  protected void initView(View view) {
    list.add("1");
    list.add("1");
    list.add("1");
    list.add("1");

    // Registered before setAdapter and setCurrentItem, so the jump to the middle page below
    // already updates the dots.
    vpStart.setOnPageChangeListener(listener);
    vpStart.setAdapter(new NewMainAdapter(list, getContext()));
    // initDot must run first, because changeDotAndDesc takes the page index modulo the dot count
    // and would divide by zero with no dots.
    initDot();
    changeDotAndDesc(0);
    // 默认停在中间位置
    vpStart.setCurrentItem(vpStart.getAdapter().getCount() / 2);
    // 发送延时信息，显示下一页
    handler.sendEmptyMessageDelayed(SHOW_NEXT_PAGE, 3000);
  }

  @Override
  protected void initData() {
    tvStartWithASmallGoal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        start(SetTargetFragment.newInstance());
      }
    });
    tvAccountNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        start(LoginFragment.newInstance("", "", "", ""));
      }
    });
  }

  // 更新小圆点的选中状态
  public void changeDotAndDesc(int curDotIndex) {
    // Maps any page index onto a dot. With four dots, page 6 gives 6 % 4 = 2, so the third dot is
    // selected, and a pager with more pages than dots cycles through them.
    int selectIndex = curDotIndex % llDots.getChildCount();
    for (int i = 0; i < llDots.getChildCount(); i++) {
      // Exactly one child is marked selected on each call; all others are cleared.
      llDots.getChildAt(i).setSelected(i == selectIndex);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_start_carousel;
  }

  @Override
  public void login(LoginBean loginBean) {

  }

  @Override
  public boolean onBackPressedSupport() {
    // Finishes the host activity and returns true, so the back press is consumed.
    getActivity().finish();
    return true;
  }

  // 显示下一页
  public void showNextPage() {
    // Returns without posting again once vpStart is null, as unbind leaves it, which ends the
    // timed loop.
    if (vpStart == null) {
      return;
    }
    // Each call re-posts the message, so every step schedules the next one 3000 ms later.
    int curIndex = vpStart.getCurrentItem();
    // 显示下一页 == (当前页+1)
    vpStart.setCurrentItem(curIndex + 1);

    // 发送延时信息，显示下一页
    handler.sendEmptyMessageDelayed(SHOW_NEXT_PAGE, 3000);
  }

  private void initDot() {
    // 动态添加相应数量的小圆点
    for (int i = 0; i < list.size(); i++) {
      // Each dot is a 20 by 20 view with a left margin of 20; LayoutParams take these sizes as raw
      // pixels.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        20,
        20
      );
      params.leftMargin = 20;
      View dot = new View(getContext());
      dot.setLayoutParams(params);
      // The selector drawable lets setSelected in changeDotAndDesc change how the dot looks.
      dot.setBackgroundResource(R.drawable.selector_dot);
      llDots.addView(dot);
    }
  }


}
