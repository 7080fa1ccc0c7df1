/*
 * Hosts the three main tabs (home, record, mine) as child fragments under a bottom navigation bar
 * and shows one of them at a time. initView finds the bar and fills mFragments, either by creating
 * the children or by recovering them. initData reads both of those, so it must run after initView:
 * it builds the tab items, registers this fragment as the tab listener, shows the home child and
 * resizes the tab icons. The bar's item order and the mFragments indexes share positions 0 to 2,
 * so a tab position directly picks the fragment to show.
 */
package www.youlin.com.youlinjk.ui.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.SupportFragment;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.ui.home.HomeFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.record.RecordFragment;
import www.youlin.com.youlinjk.utils.DensityUtils;

public class MainFragment extends BaseFragment implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Stores the login flag string in the fragment arguments under the key "isLogin", so the value
     * survives the fragment being recreated.
     */
    public static MainFragment newInstance(String isLogin) {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        args.putString("isLogin", isLogin);
        fragment.setArguments(args);
        return fragment;
    }
    private TextBadgeItem numberBadgeItem;
    public BottomNavigationBar bottomNavigationBar;
    /**
     * Slots are indexed to match tab positions: 0 is home, 1 is record and 2 is mine.
     * onTabSelected depends on this order.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    @Override
    protected void initView(View view) {
        bottomNavigationBar = (BottomNavigationBar) view.findViewById(R.id.bottom_navigation_bar);
        initFragment();
    }
    @Override
    protected void initData() {
        // Fixed mode with a static background keeps every tab label visible and the bar color
        // unchanged when the tab changes.
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        numberBadgeItem = new TextBadgeItem();
        ShapeBadgeItem shapeBadgeItem = new ShapeBadgeItem();
        numberBadgeItem
                .setBorderWidth(4)
                .setBackgroundColorResource(R.color.w_blue)
                .setText("")
                .setHideOnSelect(true);
        shapeBadgeItem
                .setShape(5)
                .setShapeColorResource(R.color.w_blue)
                .setGravity(Gravity.END | Gravity.TOP)
                .setHideOnSelect(true);
        // Each item takes its active icon in the constructor and its grey inactive icon
        // separately. The order of these addItem calls must stay in step with the mFragments
        // slots.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.w_iv_home_page_two, "首页").setActiveColorResource(R.color.w_blue).setInActiveColorResource(R.color.text_gary)
                        .setInactiveIcon(ContextCompat.getDrawable(getContext(),R.mipmap.w_iv_home_page_one))
                )
                .addItem(new BottomNavigationItem(R.mipmap.w_iv_programme_two, "记录").setActiveColorResource(R.color.w_blue).setInActiveColorResource(R.color.text_gary)
                        .setInactiveIcon(ContextCompat.getDrawable(getContext(),R.mipmap.w_iv_programme_one))
                )
                .addItem(new BottomNavigationItem(R.mipmap.w_iv_personal_two, "我的").setActiveColorResource(R.color.w_blue).setInActiveColorResource(R.color.text_gary)
                        .setInactiveIcon(ContextCompat.getDrawable(getContext(),R.mipmap.w_iv_personal_one))
                )
                .setFirstSelectedPosition(0)
                .initialise();
        // The home child is shown explicitly here, rather than waiting for a tab-selected callback
        // for position 0.
        bottomNavigationBar.setTabSelectedListener(this);
        setDefaultFragment();
        // 调整底部导航图标的尺寸与位置
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_navigation_bar_container, bottomNavigationBar, true);
        LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.bottom_navigation_bar_item_container);

        // Children 0 to 2 of the container are the three tab views in the order they were added,
        // and each fixed-mode item keeps its icon under the same ID.
        ImageView mIconView0 = (ImageView) itemContainer.getChildAt(0).findViewById(R.id.fixed_bottom_navigation_icon);
        mIconView1 = (ImageView) itemContainer.getChildAt(1).findViewById(R.id.fixed_bottom_navigation_icon);
        ImageView mIconView2 = (ImageView) itemContainer.getChildAt(2).findViewById(R.id.fixed_bottom_navigation_icon);
        // A single params object is shared by all three icons. It sets a 24dp square, 8dp top and
        // bottom margins, horizontal centering and bottom anchoring inside each item's
        // FrameLayout.
        FrameLayout.LayoutParams para =
                new FrameLayout.LayoutParams(DensityUtils.dp2px(getContext(), 24),
                        DensityUtils.dp2px(getContext(), 24));
        para.setMargins(0,
                DensityUtils.dp2px(getContext(), 8),
                0,
                DensityUtils.dp2px(getContext(), 8));
        para.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mIconView0.setLayoutParams(para);
        mIconView1.setLayoutParams(para);
        mIconView2.setLayoutParams(para);
    }
    private void initFragment() {
        // An existing HomeFragment means the children were restored with this fragment, so they
        // are reused instead of being loaded a second time. Otherwise all three are created and
        // loaded into layFrame.
        SupportFragment firstFragment = findFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = RecordFragment.newInstance();
            mFragments[2] = MineFragment.newInstance();

            // The 0 argument makes mFragments[0] the root fragment that is shown first, and the
            // other two are added in the hidden state.
            loadMultipleRootFragment(R.id.layFrame,0, mFragments[0],
                    mFragments[1],
                    mFragments[2]);
        } else {

            mFragments[0] = firstFragment;
            // The other two children are found by class, so each slot again holds the fragment for
            // its own tab position.
            mFragments[1] = findFragment(RecordFragment.class);
            mFragments[2] = findFragment(MineFragment.class);
        }
    }
    private ImageView mIconView1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initInjector() {

    }
    private void setDefaultFragment() {

        showHideFragment(mFragments[0]);
    }

    @Override
    public void onTabSelected(int position) {
        // The position comes straight from the bar and indexes mFragments, so a bar with more than
        // three items would go past the end of the array.
        showHideFragment(mFragments[position]);

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Starts the target from this host fragment, so the new page covers the tabs and the bottom
     * bar instead of opening inside a single tab's container.
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }
}
