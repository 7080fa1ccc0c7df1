/*
 * Starts MainActivity without registering any account, checks that the welcome carousel is on top,
 * and checks that tapping tv_account_number brings LoginFragment to the top.
 */
package www.youlin.com.youlinjk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutLoginTheWelcomePagesShowAndTheAccountLinkOpensLogin() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, StartCarouselFragment.class);

        Screens.click(activity, R.id.tv_account_number);

        Screens.waitForTop(activity, LoginFragment.class);
    }
}
