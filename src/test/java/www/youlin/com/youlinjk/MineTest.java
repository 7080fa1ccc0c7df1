/*
 * These Robolectric tests cover the personal centre and the screens reached from it: body data and
 * goal, collapsible nutrients, settings, feedback, about us, and the planning history with its day
 * details. The helpers build on each other. mine(phone, goal) starts the backend and registers the
 * user, and mine() launches MainActivity and waits until the centre has data. settings adds the
 * step into the settings screen. Row access and text waits come from HomeTest, and history data is
 * planned through PlanTest.put.
 */
package www.youlin.com.youlinjk;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stub.backend.Backend;
import stub.backend.Backstage;
import stub.host.AppHost;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.about_us.AboutUsFragment;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordFragment;
import www.youlin.com.youlinjk.ui.mine.feedback.FeedbackFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryFragment;
import www.youlin.com.youlinjk.ui.mine.history.details.HistoryDetailsFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static www.youlin.com.youlinjk.HomeTest.row;
import static www.youlin.com.youlinjk.HomeTest.waitForText;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** Registers and opens the personal centre. */
    private static MainActivity mine(String phone, String goal) throws Exception {
        AppHost.backend();
        AppHost.register(phone, "123456", goal);
        return mine();
    }

    /** Opens home and from it the personal centre, once its data has come. */
    private static MainActivity mine() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, MainHomeFragment.class);
        Screens.click(activity, R.id.tv_personal_center);
        Screens.waitForTop(activity, MineFragment.class);
        // A non-empty BMI text is taken as the sign that the centre's data has arrived.
        assertTrue(AppHost.waitFor(() -> ((TextView) Screens.view(activity, R.id.tv_bmi)).getText().length() > 0));
        return activity;
    }

    private static MainActivity settings(String phone) throws Exception {
        MainActivity activity = mine(phone, "PG021");
        Screens.click(activity, R.id.iv_install);
        Screens.waitForTop(activity, InstallFragment.class);
        return activity;
    }

    /**
     * Reads a TextView's current text by its id on the activity's screen.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) Screens.view(activity, id)).getText().toString();
    }

    /**
     * Counts the attached row views whose fl_all frame is visible. Rows that are not laid out are
     * not children, so they are never counted.
     */
    private static int visibleRows(RecyclerView list) {
        int visible = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            visible += list.getChildAt(i).findViewById(R.id.fl_all).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    @Test
    public void thePersonalCentreShowsTheBodyDataGoalAndNutrientsThatCollapse() throws Exception {
        MainActivity activity = mine("13800006004", "PG025");

        // The phone number is shown with its middle four digits masked: 13800006004 keeps 138 and
        // 6004, giving 138****6004.
        assertEquals("138****6004", text(activity, R.id.tv_people));
        assertEquals("BMI:22.0", text(activity, R.id.tv_bmi));
        assertEquals("男", text(activity, R.id.tv_sex));
        assertEquals("1990.01.01", text(activity, R.id.tv_birthday));
        assertEquals("172cm", text(activity, R.id.tv_height));
        assertEquals("65kg", text(activity, R.id.tv_weight));
        assertEquals("一般", text(activity, R.id.tv_activity_quantity));
        assertEquals("改善高血压", text(activity, R.id.tv_goal_now));
        assertEquals("累积规划0天", text(activity, R.id.tv_milestone_day));
        RecyclerView mineList = Screens.view(activity, R.id.rv_mine);
        // The nutrient list sits inside row 2 of the centre's list, while its collapse toggle sits
        // in row 1.
        RecyclerView nutrients = row(mineList, 2).findViewById(R.id.rv_nutrients);
        assertEquals(18, nutrients.getAdapter().getItemCount());
        assertEquals("能量", ((TextView) row(nutrients, 0).findViewById(R.id.tv_name_nutrition)).getText().toString());
        // The first of the eighteen nutrients is energy, with its value ending in kcal.
        assertTrue(((TextView) row(nutrients, 0).findViewById(R.id.tv_name_value)).getText().toString().endsWith("kcal"));

        // Tapping the toggle once hides the nutrient list, and tapping it again shows it.
        row(mineList, 1).findViewById(R.id.fl_stretch).performClick();
        assertEquals(View.GONE, nutrients.getVisibility());
        row(mineList, 1).findViewById(R.id.fl_stretch).performClick();
        assertEquals(View.VISIBLE, nutrients.getVisibility());
    }

    @Test
    public void settingsShowTheVersionAndOpenChangePasswordAndFeedback() throws Exception {
        MainActivity activity = settings("13800006005");

        assertEquals("1.0", text(activity, R.id.tv_current_version_number));
        Screens.click(activity, R.id.fl_change_password);
        Screens.waitForTop(activity, ChangePasswordFragment.class);
        activity.onBackPressed();
        Screens.waitForTop(activity, InstallFragment.class);
        Screens.click(activity, R.id.fl_feedback);
        Screens.waitForTop(activity, FeedbackFragment.class);
    }

    @Test
    public void feedbackCountsTheTextSendsItAndThanksBackToMine() throws Exception {
        MainActivity activity = settings("13800006006");
        Screens.click(activity, R.id.fl_feedback);
        Screens.waitForTop(activity, FeedbackFragment.class);
        // The feedback box allows 160 characters and shows how many remain.
        assertEquals("您还可以输入160字", text(activity, R.id.tv_surplus));

        Screens.click(activity, R.id.bt_submit_feedback);
        AppHost.settle(200);
        // Submitting empty text sends nothing and opens no dialog.
        assertNull("an empty text sends nothing", ShadowAlertDialog.getLatestAlertDialog());

        ((EditText) Screens.view(activity, R.id.et_suggestion)).setText("首页的字太小了");
        // The seven-character text leaves 160 − 7 = 153 characters.
        assertEquals("您还可以输入153字", text(activity, R.id.tv_surplus));
        // An offline submit must close its loading dialog again, so the next submit can run
        // normally.
        Screens.offline(() -> {
            Screens.click(activity, R.id.bt_submit_feedback);
            assertTrue(Screens.loadingCloses());
        });
        Screens.click(activity, R.id.bt_submit_feedback);
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        Dialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the thank-you dialog returns all the way to the personal centre.
        thanks.findViewById(R.id.tv_i_see).performClick();
        Screens.waitForTop(activity, MineFragment.class);
    }

    @Test
    public void aboutUsOpensAndGoesBack() throws Exception {
        MainActivity activity = settings("13800006007");

        Screens.click(activity, R.id.fl_about_us);
        Screens.waitForTop(activity, AboutUsFragment.class);
        Screens.click(activity, R.id.iv_return);
        Screens.waitForTop(activity, InstallFragment.class);
    }

    @Test
    public void historyHasARowADayAndItsDetailsMoveBetweenTheDays() throws Exception {
        Backend backend = AppHost.backend();
        String loginHash = AppHost.register("13800006008", "123456", "PG021");
        // Beef planned on each of twelve days, the last today; the goal changed two days ago.
        for (int day = 0; day < 12; day++) {
            if (day > 0) {
                Backstage.daysPass(backend, "13800006008", 1);
            }
            if (day == 9) {
                // The goal change is sent before that day's plan, so the plan is recorded under
                // the new goal.
                RetrofitManager.create(ApiServer.class).getAddUserGrade(loginHash, "0", "PG023", "", "gfedcba", "213456").blockingFirst();
            }
            PlanTest.put(loginHash, "F021", "2", "150");
        }
        MainActivity activity = mine();
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.iv_record).getVisibility());

        Screens.click(activity, R.id.fl_planning_record);
        Screens.waitForTop(activity, HistoryFragment.class);
        RecyclerView reports = Screens.view(activity, R.id.rv_history);
        // Twelve planned days give a first page of ten rows, and the rest are reached through
        // Screens.nextPageAfterAFailure.
        assertTrue(AppHost.waitFor(() -> reports.getAdapter().getItemCount() == 10));
        assertEquals(day(0), ((TextView) row(reports, 0).findViewById(R.id.tv_day)).getText().toString());
        assertEquals(day(1), ((TextView) row(reports, 1).findViewById(R.id.tv_day)).getText().toString());
        assertNotEquals("0", ((TextView) row(reports, 0).findViewById(R.id.tv_score)).getText().toString());
        Screens.nextPageAfterAFailure(reports, 12);

        // The details open on yesterday. Its left arrow is invisible because today is not shown as
        // details: row 0 opens the plan screen instead.
        row(reports, 1).findViewById(R.id.fl_all).performClick();
        Screens.waitForTop(activity, HistoryDetailsFragment.class);
        waitForText(activity, R.id.tv_target, "当天的健康目标是改善肌肤");
        assertEquals(day(1), text(activity, R.id.tv_day));
        RecyclerView foods = Screens.view(activity, R.id.rv_foods);
        assertTrue(AppHost.waitFor(() -> foods.getAdapter().getItemCount() == 1));
        assertEquals("牛肉", ((TextView) row(foods, 0).findViewById(R.id.tv_food_name)).getText().toString());
        assertEquals(View.INVISIBLE, Screens.view(activity, R.id.iv_to_left).getVisibility());
        // The right arrow moves to older days. Two steps land three days ago, before the goal
        // change, so the target reverts to the earlier goal.
        Screens.click(activity, R.id.iv_to_right);
        waitForText(activity, R.id.tv_day, day(2));
        Screens.click(activity, R.id.iv_to_right);
        waitForText(activity, R.id.tv_target, "当天的健康目标是改善免疫力");
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.iv_to_left).getVisibility());
        Screens.click(activity, R.id.iv_to_left);
        waitForText(activity, R.id.tv_target, "当天的健康目标是改善肌肤");

        RecyclerView nutrients = Screens.view(activity, R.id.rv_nutrients);
        // Five nutrient rows are visible at first, and "see more" shows all nineteen.
        assertEquals(5, visibleRows(nutrients));
        Screens.click(activity, R.id.tv_see_more);
        assertEquals(19, visibleRows(nutrients));

        Screens.click(activity, R.id.iv_return);
        Screens.waitForTop(activity, HistoryFragment.class);
        row(reports, 0).findViewById(R.id.fl_all).performClick();
        Screens.waitForTop(activity, ProjectFragment.class);
    }

    /** The day the given number of days ago, as the history shows it. */
    private static String day(int daysAgo) {
        // History rows show days as yyyy/MM/dd, so day(0) is today and day(1) is yesterday.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }
}
