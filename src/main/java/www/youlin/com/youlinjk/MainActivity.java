package www.youlin.com.youlinjk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import java.util.List;

import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselFragment;
import www.youlin.com.youlinjk.ui.main.MainFragment;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.main.MainWebFragment;

/**
 * The one activity: it hosts the fragments. Without a stored login it opens the welcome pages;
 * with one, the home screen, which the extra "home" may set to "tabs" (MainFragment) or "web"
 * (MainWebFragment) in place of MainHomeFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, firstFragment())
                    .commit();
        }
    }

    private SupportFragment firstFragment() {
        String loginHash = getSharedPreferences("LHandToken", MODE_PRIVATE).getString("loginHash", "");
        if (TextUtils.isEmpty(loginHash)) {
            return StartCarouselFragment.newInstance();
        }
        String isLogin = getIntent().getStringExtra("isLogin");
        String home = getIntent().getStringExtra("home");
        if ("tabs".equals(home)) {
            return MainFragment.newInstance(isLogin);
        } else if ("web".equals(home)) {
            return MainWebFragment.newInstance(isLogin);
        }
        return MainHomeFragment.newInstance(isLogin);
    }

    /**
     * The top fragment, and then each of its parents, may take the back press; else the innermost
     * back stack that has entries is popped, and with none left the activity ends.
     */
    @Override
    public void onBackPressed() {
        Fragment top = topFragment(getSupportFragmentManager());
        for (Fragment f = top; f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        for (Fragment f = top; f != null; f = f.getParentFragment()) {
            if (f.getFragmentManager().getBackStackEntryCount() > 0) {
                f.getFragmentManager().popBackStack();
                return;
            }
        }
        finish();
    }

    private static Fragment topFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden()) {
                Fragment child = topFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }
}
