/*
 * These Robolectric tests cover the home screen: its no-internet cover and retry, the goal tip
 * lamp, changing the goal from home and from the personal centre, and buying a report. Each test
 * starts the stub backend through AppHost, registers a user with a goal code, and then launches
 * MainActivity. The static helpers eatRice, row, waitForText and paid are shared with the other
 * test classes. Payment is simulated in two steps: Backstage records or marks the orders, and paid
 * hands a fragment the Ping++ success result.
 */
package www.youlin.com.youlinjk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingplusplus.android.Pingpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Backend;
import stub.backend.Backstage;
import stub.host.AppHost;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Records one 碗 of rice (F001) as eaten today, through DietOps' batch. */
    static void eatRice(String loginHash) {
        // A new ApiServer client is built on every call; blockingFirst holds the test until the
        // food is stored.
        RetrofitManager.create(ApiServer.class)
                .getAddFoodQuicklyPlanitemBatch(loginHash, "F001,1,U1,150", "gfedcba", "213456").blockingFirst();
    }

    /** The row of a list at the adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // RecyclerView only creates view holders for positions it has laid out, so the position is
        // scrolled to and allowed to settle first; otherwise findViewHolderForAdapterPosition
        // could return null.
        list.scrollToPosition(position);
        AppHost.settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * This polls through AppHost.waitFor until the TextView shows exactly the expected text. On
     * timeout it throws an AssertionError naming both the expected text and the text actually
     * shown.
     */
    static void waitForText(MainActivity activity, int id, String text) {
        if (!AppHost.waitFor(() -> text.equals(((TextView) Screens.view(activity, id)).getText().toString()))) {
            throw new AssertionError("expected " + text + ", found " + ((TextView) Screens.view(activity, id)).getText());
        }
    }

    /** Hands the fragment the payment result that Ping++ would give, as a paying user's phone would. */
    static void paid(Fragment fragment) {
        fragment.onActivityResult(Pingpp.REQUEST_CODE_PAYMENT, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
    }

    @Test
    public void homeShowsTheIndexAndItsNoInternetCoverRetriesOnceTheBackendIsBack() throws Exception {
        Backend backend = AppHost.backend();
        eatRice(AppHost.register("13800006001", "123456", "PG021"));
        // The backend is stopped after the food is stored and before the activity starts, so
        // home's first load fails and shows the cover.
        backend.stop();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, MainHomeFragment.class);
        View cover = Screens.view(activity, R.id.fl_no_internet);
        assertTrue(AppHost.waitFor(() -> cover.getVisibility() == View.VISIBLE));

        // The backend restarts on the port taken from the app's base_url resource, so the URL the
        // app calls reaches it again.
        backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        // Tapping the cover retries the load.
        Screens.click(activity, R.id.ll_no_internet);

        waitForText(activity, R.id.tv_goal, "改善免疫力");
        assertEquals(View.GONE, cover.getVisibility());
        assertNotEquals("0", ((TextView) Screens.view(activity, R.id.tv_score)).getText().toString());
        assertEquals("能量", ((TextView) Screens.view(activity, R.id.tv_name_one)).getText().toString());
        assertEquals("碳水化合物", ((TextView) Screens.view(activity, R.id.tv_name_four)).getText().toString());
        // One day with rice gives a day count of one, while the red record mark stays hidden and
        // the yellow lamp is shown.
        assertEquals("1", ((TextView) Screens.view(activity, R.id.tv_days)).getText().toString());
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.iv_one).getVisibility());
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.tv_two).getVisibility());
        assertEquals(View.GONE, Screens.view(activity, R.id.iv_circle_red).getVisibility());
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.iv_lamp_yellow).getVisibility());
    }

    @Test
    public void theLampShowsTheGoalsThreeTipsAndGoesOutOnceRead() throws Exception {
        AppHost.backend();
        AppHost.register("13800006002", "123456", "PG024");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Goal code PG024 is expected to show on home as 强健骨骼.
        waitForText(activity, R.id.tv_goal, "强健骨骼");
        View lamp = Screens.view(activity, R.id.iv_lamp_yellow);

        lamp.performClick();

        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> texts = AppHost.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("状态说明", "饮食建议", "生活建议",
                "骨骼的强健离不开钙、镁、维生素D和蛋白质")));
        // The test waits before pressing the dialog's confirm button, so the dialog has time to
        // finish showing.
        AppHost.settle(800);
        dialog.findViewById(R.id.tv_i_see).performClick();
        assertFalse(dialog.isShowing());
        // Reading the tips hides the lamp.
        assertEquals(View.GONE, lamp.getVisibility());

        // A second activity still hides the lamp, so the read state outlives the activity that
        // recorded it.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        waitForText(again, R.id.tv_goal, "强健骨骼");
        assertEquals(View.GONE, Screens.view(again, R.id.iv_lamp_yellow).getVisibility());
    }

    @Test
    public void theGoalChangedFromHomeAndFromMineShowsOnBoth() throws Exception {
        AppHost.backend();
        AppHost.register("13800006003", "123456", "PG021");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        waitForText(activity, R.id.tv_goal, "改善免疫力");

        Screens.click(activity, R.id.ll_change_target);
        Screens.waitForTop(activity, GoalFragment.class);
        RecyclerView goals = Screens.view(activity, R.id.rv_target);
        // The goal list marks row 1 as the current goal for PG021 and leaves row 3 unmarked.
        assertEquals(View.VISIBLE, row(goals, 1).findViewById(R.id.iv_true).getVisibility());
        assertEquals(View.GONE, row(goals, 3).findViewById(R.id.iv_true).getVisibility());
        // With no network, the spinner stops and the goal can be tapped again.
        View skin = row(goals, 3);
        // While offline, tapping row 3 shows its spinner, and the spinner disappears again once
        // the request fails.
        Screens.offline(() -> {
            skin.findViewById(R.id.fl_type).performClick();
            assertEquals(View.VISIBLE, skin.findViewById(R.id.iv_chocie).getVisibility());
            assertTrue(AppHost.waitFor(() -> skin.findViewById(R.id.iv_chocie).getVisibility() == View.GONE));
        });
        // Row 3 is fetched again, since its view may have been rebound after the offline attempt;
        // online, picking it returns to home with the new goal.
        row(goals, 3).findViewById(R.id.fl_type).performClick();
        Screens.waitForTop(activity, MainHomeFragment.class);
        waitForText(activity, R.id.tv_goal, "改善肌肤");

        Screens.click(activity, R.id.tv_personal_center);
        Screens.waitForTop(activity, MineFragment.class);
        waitForText(activity, R.id.tv_goal_now, "改善肌肤");
        Screens.click(activity, R.id.fl_goal);
        Screens.waitForTop(activity, GoalFragment.class);
        RecyclerView again = Screens.view(activity, R.id.rv_target);
        // The goal list opened from the personal centre marks the goal chosen on home.
        assertEquals(View.VISIBLE, row(again, 3).findViewById(R.id.iv_true).getVisibility());
        row(again, 8).findViewById(R.id.fl_type).performClick();
        Screens.waitForTop(activity, MineFragment.class);
        // Row 8 becomes the new goal, seen first in the personal centre and then on home after
        // going back.
        waitForText(activity, R.id.tv_goal_now, "改善贫血");
        Screens.click(activity, R.id.iv_return);
        Screens.waitForTop(activity, MainHomeFragment.class);
        waitForText(activity, R.id.tv_goal, "改善贫血");
    }

    @Test
    public void aReportIsBoughtOnceThreeDaysHaveFoodAndAPaidAnswerReloadsHome() throws Exception {
        Backend backend = AppHost.backend();
        String loginHash = AppHost.register("13800006009", "123456", "PG021");
        eatRice(loginHash);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, MainHomeFragment.class);
        waitForText(activity, R.id.tv_days, "1");
        ImageView buy = Screens.view(activity, R.id.iv_buy);
        // With only one day of food, the buy icon is drawn from the gray resource and a tap opens
        // no dialog.
        assertEquals(R.mipmap.iv_buy_gray, shadowOf(buy.getDrawable()).getCreatedFromResId());
        buy.performClick();
        AppHost.settle(100);
        assertNull("one day of three: no pay dialog", ShadowAlertDialog.getLatestAlertDialog());

        // Two more days of rice bring the total to three; a new activity then loads home with that
        // count and the red buy icon.
        Backstage.daysPass(backend, "13800006009", 1);
        eatRice(loginHash);
        Backstage.daysPass(backend, "13800006009", 1);
        eatRice(loginHash);
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        MainHomeFragment home = Screens.waitForTop(again, MainHomeFragment.class);
        waitForText(again, R.id.tv_days, "3");
        buy = Screens.view(again, R.id.iv_buy);
        assertEquals(R.mipmap.iv_buy_red_one, shadowOf(buy.getDrawable()).getCreatedFromResId());
        Thread.sleep(2300); // the buy icon takes one tap in 2.3 s
        buy.performClick();
        AppHost.settle(100);
        // Confirming payment from home places a "wx 100" order that nothing has marked paid, so
        // the app reports failure.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_notarize).performClick();
        assertTrue(AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of("wx 100"), Backstage.orders(backend, "13800006009"));

        Screens.click(again, R.id.tv_personal_center);
        Screens.waitForTop(again, MineFragment.class);
        Screens.click(again, R.id.iv_install);
        InstallFragment install = Screens.waitForTop(again, InstallFragment.class);
        // The WeChat Pay entry in settings places a second order; the test waits for the backend
        // to hold two orders before sending the success result.
        Screens.click(again, R.id.fl_wechatpay);
        assertTrue(AppHost.waitFor(() -> Backstage.orders(backend, "13800006009").size() == 2));
        paid(install);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        Screens.click(again, R.id.iv_return);
        Screens.click(again, R.id.iv_return);
        Screens.waitForTop(again, MainHomeFragment.class);
        // The score is read before more rice is eaten, so any later change shows that home
        // reloaded its data.
        String score = ((TextView) Screens.view(again, R.id.tv_score)).getText().toString();
        eatRice(loginHash);
        // The success result handed to home shows the toast and makes home fetch again, which
        // picks up the new meal.
        paid(home);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.waitFor(() -> !score.equals(((TextView) Screens.view(again, R.id.tv_score)).getText().toString())));
    }
}
