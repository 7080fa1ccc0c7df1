/*
 * These Robolectric tests drive the health-record list, its buying flow, the record details and
 * the way back to home in MainActivity, using a stub backend started through AppHost. Each test
 * registers its own phone number and changes the account through the ApiServer client and
 * Backstage. The client records food and places orders, and Backstage.daysPass moves the account
 * forward by whole days. The screen is then reopened, because the list reflects these changes only
 * when it is opened again. The @After hook stops the backend that each test starts with
 * AppHost.backend().
 */
package www.youlin.com.youlinjk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pingplusplus.android.Pingpp;

import stub.backend.Backstage;
import stub.host.AppHost;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordDetailsFragment;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordFragment;
import www.youlin.com.youlinjk.ui.health_record.page.PageTwoFragment;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    /**
     * A Retrofit client built by RetrofitManager that calls the stub backend as the app would,
     * letting tests record food and place orders without going through the UI.
     */
    private final ApiServer api = RetrofitManager.create(ApiServer.class);

    @After
    public void stop() {
        // JUnit runs @After after every test, including a failing one, so the backend never
        // outlives the test that started it.
        AppHost.stopBackend();
    }

    @Test
    public void theListShowsWhetherARecordCanBeBoughtAndTheNewestRecordsState() throws Exception {
        // Each test uses a different phone number so its account, food days and orders stay apart
        // from the other tests' accounts in the backend.
        String phone = "13800008001";
        AppHost.backend();
        String hash = AppHost.register(phone, "123456", "PG021");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With no food recorded yet, the list shows its title frame and keeps the can-buy frame
        // hidden.
        openList(activity);
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.fl_title).getVisibility());
        assertEquals(View.GONE, Screens.view(activity, R.id.fl_can_buy).getVisibility());

        // After three days with food, the list offers a record to buy and hides the no-buy frame.
        foodOnDays(hash, phone, 3);
        reopenList(activity);
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.fl_can_buy).getVisibility());
        assertEquals(View.GONE, Screens.view(activity, R.id.fl_no_buy).getVisibility());

        // Once an order is paid, the list shows the waiting frame with a countdown.
        order(hash, phone);
        reopenList(activity);
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.fl_time).getVisibility());
        TextView second = Screens.view(activity, R.id.tv_second);
        String shown = second.getText().toString();
        // The current seconds text is captured first, and the test then waits for it to change,
        // which shows that the countdown is really ticking.
        assertTrue(AppHost.waitFor(() -> !second.getText().toString().equals(shown)));

        // One day after the paid order, the record is ready: the list has exactly one row and the
        // have-one frame is hidden.
        Backstage.daysPass(AppHost.backend(), phone, 1);
        reopenList(activity);
        assertEquals(View.GONE, Screens.view(activity, R.id.fl_have_one).getVisibility());
        RecyclerView rows = Screens.view(activity, R.id.rv_report_list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // After six more days, each of the ten rounds records three days of food, pays an order
        // and moves seven days on, so the account ends with eleven paid records.
        Backstage.daysPass(AppHost.backend(), phone, 6);
        for (int i = 0; i < 10; i++) {
            foodOnDays(hash, phone, 3);
            order(hash, phone);
            Backstage.daysPass(AppHost.backend(), phone, 7);
        }
        foodOnDays(hash, phone, 3);
        reopenList(activity);
        // A fresh three days of food makes one more record buyable, while the paged list fills up.
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.ll_one_can_buy).getVisibility());
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM.dd");
        // The title spans seven days, from six days ago through today, both in MM.dd form and
        // joined by a hyphen.
        assertEquals(LocalDate.now().minusDays(6).format(day) + "-" + LocalDate.now().format(day),
                ((TextView) Screens.view(activity, R.id.tv_title_time)).getText().toString());
        RecyclerView pageOne = Screens.view(activity, R.id.rv_report_list);
        // The first page holds ten rows even though more records exist, so
        // Screens.nextPageAfterAFailure must load the rest.
        assertEquals(10, pageOne.getAdapter().getItemCount());
        Screens.nextPageAfterAFailure(pageOne, 12);

        // Paying reloads the list from its first page, however far it was scrolled.
        order(hash, phone);
        // The order is marked paid before the Ping++ success result is handed to the list
        // fragment, so the reload that follows sees the record as bought.
        Backstage.paid(AppHost.backend(), phone);
        Screens.waitForTop(activity, HealthRecordFragment.class).onActivityResult(Pingpp.REQUEST_CODE_PAYMENT,
                Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.fl_time).getVisibility() == View.VISIBLE));
        // The count is back to ten, which shows that the reload replaced the scrolled list with
        // its first page instead of appending to it.
        assertEquals(10, pageOne.getAdapter().getItemCount());
    }

    @Test
    public void buyingARecordFailsWithoutPaymentAndMakesItOncePaid() throws Exception {
        String phone = "13800008002";
        AppHost.backend();
        String hash = AppHost.register(phone, "123456", "PG021");
        // Food on three days is recorded before the activity starts, so the list offers the red
        // buy button on its first load.
        foodOnDays(hash, phone, 3);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        HealthRecordFragment list = openList(activity);

        Screens.click(activity, R.id.iv_buy_red);
        // The payment dialog is driven through the Alipay choice and its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_ali).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_notarize).performClick();
        // Nothing has marked this order paid yet, so the app reports the payment as failed.
        assertTrue(AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));

        Backstage.paid(AppHost.backend(), phone);
        // The test hands the fragment the result Ping++ would deliver, after the backend already
        // counts the order as paid.
        list.onActivityResult(Pingpp.REQUEST_CODE_PAYMENT, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.fl_time).getVisibility() == View.VISIBLE));
        // After a successful payment, the list switches to the waiting frame and hides the
        // one-can-buy frame.
        assertEquals(View.GONE, Screens.view(activity, R.id.ll_one_can_buy).getVisibility());
    }

    @Test
    public void aReadyRecordShowsItsFourPagesAndReadingItClearsTheMarkOnHome() throws Exception {
        String phone = "13800008003";
        AppHost.backend();
        String hash = AppHost.register(phone, "123456", "PG021");
        foodOnDays(hash, phone, 3);
        order(hash, phone);
        // Food and a paid order, followed by one more day, leave one ready and unread record, so
        // home shows the red mark before the list is opened.
        Backstage.daysPass(AppHost.backend(), phone, 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        home(activity);
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.iv_circle_red).getVisibility());
        openList(activity);

        RecyclerView rows = Screens.view(activity, R.id.rv_report_list);
        // The details fragment is looked up in the fragment manager by its class name, which the
        // test uses as its tag.
        String tag = HealthRecordDetailsFragment.class.getName();
        // With no network, the loading dialog closes again, and the record can be opened anew.
        Screens.offline(() -> {
            rows.getChildAt(0).findViewById(R.id.tv_view_details).performClick();
            assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
            assertTrue(Screens.loadingCloses());
        });
        // Returning from the details that failed to load proves the screen stays usable after an
        // offline attempt.
        activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.iv_return).performClick();
        Screens.waitForTop(activity, HealthRecordFragment.class);
        rows.getChildAt(0).findViewById(R.id.tv_view_details).performClick();
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
        Fragment details = activity.getSupportFragmentManager().findFragmentByTag(tag);
        ViewPager pager = details.getView().findViewById(R.id.viewpager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null));
        List<String> texts = new ArrayList<>();
        // Each page is selected and allowed to settle before its texts are read, since a ViewPager
        // only creates the pages next to the current one.
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            AppHost.settle(100);
            texts.addAll(AppHost.texts(pager));
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // The record covers the seven days ending yesterday, because one day passed after the last
        // day with food; both ends are written as yyyy.MM.dd and joined by 至.
        assertTrue(texts.contains(LocalDate.now().minusDays(7).format(day) + "至" + LocalDate.now().minusDays(1).format(day)));
        assertTrue(texts.contains("关键营养素摄入（维生素C，锌，维生素A)"));
        assertTrue(texts.contains("综合分析您关注目标的关键营养素的摄入情况，您的关键营养素摄入不达标"));
        RecyclerView nutrients = details.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PageTwoFragment).findFirst().get().getView().findViewById(R.id.rv_last_week);
        // The second page lists twenty nutrients, and scrolling to the last one, at position 19,
        // brings its closing summary text into view.
        assertEquals(20, nutrients.getAdapter().getItemCount());
        nutrients.scrollToPosition(19);
        AppHost.settle(100);
        assertTrue(AppHost.texts(nutrients).stream().anyMatch(text -> text.startsWith("上周您的营养素能量、") && text.contains("维生素C")));
        assertTrue(texts.containsAll(List.of("8%", "2%", "89%", "您的能量来源占比不合理")));

        details.getView().findViewById(R.id.iv_return).performClick();
        Screens.waitForTop(activity, HealthRecordFragment.class);
        Screens.click(activity, R.id.iv_return);
        home(activity);
        // Back on home after reading the record, the red mark disappears.
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.iv_circle_red).getVisibility() == View.GONE));
    }

    @Test
    public void backFromTheListReloadsHomeOnlyOnANewDay() throws Exception {
        String phone = "13800008004";
        AppHost.backend();
        String hash = AppHost.register(phone, "123456", "PG021");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        openList(activity);
        // Food is recorded behind the open list, so the home screen changes only if it actually
        // reloads.
        api.getAddFoodQuicklyPlanitemBatch(hash, "F001,2,1,150", "gfedcba", "213456").blockingFirst();

        Screens.click(activity, R.id.iv_return);
        home(activity);
        AppHost.settle(500);
        // Going back on the same day leaves home as it was, still showing zero days after half a
        // second.
        assertEquals("0", ((TextView) Screens.view(activity, R.id.tv_days)).getText().toString());

        openList(activity);
        // Putting a past value under "today" in the LHandToken preferences, opened with mode 0
        // (MODE_PRIVATE), makes the app treat the next return as happening on a new day.
        activity.getSharedPreferences("LHandToken", 0).edit().putString("today", "2000-01-01").commit();
        Screens.click(activity, R.id.iv_return);
        // On a new day, going back reloads home, which then counts the one day with food.
        assertTrue(AppHost.waitFor(() -> "1".equals(((TextView) Screens.view(activity, R.id.tv_days)).getText().toString())));
    }

    /** Waits for the home screen and its health index. */
    private void home(MainActivity activity) {
        Screens.waitForTop(activity, MainHomeFragment.class);
        // The days text has to exist and be non-empty, which marks that home has received its
        // data.
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.tv_days) != null
                && ((TextView) Screens.view(activity, R.id.tv_days)).getText().length() > 0));
    }

    /**
     * This waits for home, taps the report entry and waits until the list shows its title frame or
     * its have-all frame, so the first load is complete; it returns the list fragment for tests
     * that feed it payment results.
     */
    private HealthRecordFragment openList(MainActivity activity) {
        home(activity);
        Screens.click(activity, R.id.ll_check_report);
        HealthRecordFragment list = Screens.waitForTop(activity, HealthRecordFragment.class);
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.fl_title).getVisibility() == View.VISIBLE
                || Screens.view(activity, R.id.fl_have_all).getVisibility() == View.VISIBLE));
        return list;
    }

    /**
     * The list is left and opened again so that it loads afresh and shows changes made through the
     * API or Backstage.
     */
    private void reopenList(MainActivity activity) {
        Screens.click(activity, R.id.iv_return);
        openList(activity);
    }

    /** The user records rice on the given number of days, the last one today. */
    private void foodOnDays(String hash, String phone, int days) throws Exception {
        // Only iterations after the first move the clock on. For days = 3, two daysPass calls give
        // food on three consecutive days.
        for (int i = 0; i < days; i++) {
            if (i > 0) {
                Backstage.daysPass(AppHost.backend(), phone, 1);
            }
            // blockingFirst waits for the backend's answer, so the food is stored before the clock
            // moves again.
            api.getAddFoodQuicklyPlanitemBatch(hash, "F001,2,1,150", "gfedcba", "213456").blockingFirst();
        }
    }

    /** Orders a record and has the billing service tell the backend that it was paid. */
    private void order(String hash, String phone) throws Exception {
        // blockingFirst makes sure the order exists before Backstage marks it paid.
        api.pay(hash, "wx", "100").blockingFirst();
        Backstage.paid(AppHost.backend(), phone);
    }
}
