/*
 * Exercises the tabbed home, opened by starting MainActivity with the "home" extra set to "tabs".
 * The open helper registers an account and records each given day's foods through the batch API.
 * Between batches it advances the backend's clock with Backstage.daysPass, so earlier batches end
 * up on past days. Other helpers switch tabs through the bottom bar's item container, open date
 * dialogs and tap a day at its computed grid cell, open a food's sheet on Record, and drag its
 * weight ruler. The backend is stopped after each test, so every test starts it again through
 * open.
 */
package www.youlin.com.youlinjk;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Backstage;
import stub.host.AppHost;
import www.youlin.com.youlinjk.datepicker.views.DatePicker;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.home.HomeFragment;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.home.health_risk.HealthRiskFragment;
import www.youlin.com.youlinjk.ui.home.health_risk_warning.HealthRiskWarningFragment;
import www.youlin.com.youlinjk.ui.home.index.IndexFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.record.RecordFragment;
import www.youlin.com.youlinjk.utils.CustomHistogramNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed home (MainFragment): its tabs, Home, the index, Record and the health risk report,
 * with foods recorded as the dietary-records screen records them (addFoodQuicklyPlanitemBatch).
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /** A day whose intake falls short of most needs, and one that meets them all. */
    private static final String RICE = "F001,2,0,150";
    /**
     * Entries are separated by |, and open sends each whole string as a single batch request for
     * its day.
     */
    private static final String PERFECT = "F001,3,0,150|F025,2,0,250|F023,2,0,50|F008,3,0,100|F021,2,0,100"
            + "|F029,2,0,15|F027,2,0,100|F004,2,0,50|F006,2,0,150|F024,2,0,50|F030,1,0,30";

    /**
     * Taken once per test, since JUnit builds a new instance for each, and used to work out which
     * calendar months and days to tap.
     */
    private final LocalDate today = LocalDate.now();

    @After
    public void tearDown() {
        // Stops the backend that open started, so the next test's open starts it afresh.
        AppHost.stopBackend();
    }

    /**
     * Registers the phone, records the foods of each day back given (0 is today; the earliest day
     * first) and opens the tabs.
     */
    private MainActivity open(String phone, Object... daysBackAndFoods) throws Exception {
        // The arguments come in pairs of days back and a food string, latest day last. After each
        // batch the clock moves by the gap to the next pair, or to 0 after the last. For 10,
        // PERFECT, 2, RICE it moves 8 days and then 2, leaving PERFECT 10 days back and RICE 2
        // days back.
        AppHost.backend();
        String hash = AppHost.register(phone, "123456", "PG021");
        ApiServer api = RetrofitManager.create(ApiServer.class);
        for (int i = 0; i < daysBackAndFoods.length; i += 2) {
            // blockingFirst waits for each batch to be stored before the days move on; a
            // non-Integer day or an odd argument count fails with ClassCastException or
            // ArrayIndexOutOfBoundsException.
            api.getAddFoodQuicklyPlanitemBatch(hash, (String) daysBackAndFoods[i + 1], "gfedcba", "213456").blockingFirst();
            int next = i + 2 < daysBackAndFoods.length ? (Integer) daysBackAndFoods[i + 2] : 0;
            Backstage.daysPass(AppHost.backend(), phone, (Integer) daysBackAndFoods[i] - next);
        }
        // The "tabs" extra makes the activity start on the tabbed home, which the waitForTop on
        // HomeFragment confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home", "tabs");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.waitForTop(activity, HomeFragment.class);
        return activity;
    }

    private static void tab(MainActivity activity, int position) {
        // The bottom bar's item container holds one child per tab in bar order: 0 is Home, 1
        // Record and 2 Mine, as the first test checks.
        ViewGroup items = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        items.getChildAt(position).performClick();
        AppHost.settle(100);
    }

    private static String text(MainActivity activity, int id) {
        // The explicit TextView type argument is needed because the result is used directly;
        // without it T would be inferred as View and getText would not compile.
        return Screens.<TextView>view(activity, id).getText().toString();
    }

    private static boolean shows(MainActivity activity, String text) {
        // True when the strings that AppHost.texts collects from the top fragment's views include
        // this exact text.
        return AppHost.texts(Screens.top(activity).getView()).contains(text);
    }

    private static void back(MainActivity activity, Class<? extends android.support.v4.app.Fragment> to) {
        // Runs the main looper for 500 ms so pending work on the current screen finishes before
        // the back press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.onBackPressed();
        Screens.waitForTop(activity, to);
    }

    /** Opens the calendar with the view and waits for its days with records. */
    private static View calendar(MainActivity activity, int id) {
        Screens.click(activity, id);
        // The click opens the date dialog; its decor view serves as the root for finding the
        // arrows and the picker.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.settle(300);
        return dialog;
    }

    /** Moves the calendar from the month shown to the day's month and taps the day; that month. */
    private static YearMonth tap(View dialog, YearMonth shown, LocalDate day) {
        // Counts whole months from the shown month to the day's month and presses the arrows that
        // many times: showing January and aiming at a day in March gives 2 presses of iv_to_right,
        // and a negative count presses iv_to_left.
        long months = shown.until(YearMonth.from(day), java.time.temporal.ChronoUnit.MONTHS);
        for (long i = 0; i < Math.abs(months); i++) {
            dialog.findViewById(months < 0 ? R.id.iv_to_left : R.id.iv_to_right).performClick();
        }
        AppHost.settle(200);
        DatePicker picker = dialog.findViewById(R.id.calendartime_dp);
        float density = picker.getResources().getDisplayMetrics().density;
        // Cell index in a Sunday-first grid: getValue gives 1 for Monday to 7 for Sunday, so % 7
        // turns Sunday into column 0. For a month beginning on a Wednesday (3), day 10 lands in
        // cell 3 + 9 = 12, which is row 1, column 5.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = picker.getWidth() / 7f * (cell % 7 + 0.5f);
        // The tap point is the centre of that cell, assuming a 32 dp header above rows 44 dp tall;
        // cell 12 gives y = 32 dp + 44 dp × 1.5.
        float y = 32 * density + 44 * density * (cell / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart act as a single tap on the day.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle(300);
        // Returns the day's month, because the arrows have moved the calendar there even when the
        // day is refused; the next call starts from this month.
        return YearMonth.from(day);
    }

    /** Scrolls Record to its foods and taps the food in the given row: its sheet. */
    private static View food(MainActivity activity, int row) {
        // Item 2 of rv_record holds the food list, so it is scrolled into layout before
        // rv_record_foods is looked up.
        Screens.<RecyclerView>view(activity, R.id.rv_record).scrollToPosition(2);
        AppHost.settle(100);
        RecyclerView foods = Screens.view(activity, R.id.rv_record_foods);
        // The row must already be laid out, or getChildAt returns null.
        foods.getChildAt(row).findViewById(R.id.fl_all).performClick();
        AppHost.settle(100);
        // The food's sheet is the latest dialog; its decor view is returned so the caller can
        // reach the score, ruler and buttons.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Drags the ruler right by the given number of steps, slowly, and lets go. */
    private static void drag(View ruler, int steps) {
        float y = ruler.getHeight() / 2f;
        float x = ruler.getWidth() / 2f;
        // Each step is one 10 dp mark of the ruler; a positive count moves right.
        float distance = steps * 10 * ruler.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves over a whole second and then rests for another before lifting, so the
        // ruler gets no fling and stops at the dragged distance.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x + distance, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, x + distance, y, 0));
        AppHost.settle(100);
    }

    @Test
    public void theBottomBarSwitchesHomeRecordAndMine() throws Exception {
        // No days are given, so the account has no records; only the tab switching is checked.
        MainActivity activity = open("13900000901");

        tab(activity, 1);
        Screens.waitForTop(activity, RecordFragment.class);
        tab(activity, 2);
        Screens.waitForTop(activity, MineFragment.class);
        tab(activity, 0);
        Screens.waitForTop(activity, HomeFragment.class);
    }

    @Test
    public void homeShowsTheIndexOrItsCoverAndOpensItsLinks() throws Exception {
        // A new account with nothing recorded sees the cover ll_home_shade over the index, and its
        // btn_records opens the records screen on page "1".
        MainActivity newUser = open("13900000902");
        assertTrue(AppHost.waitFor(() -> shows(newUser, "能量")));
        assertEquals(View.VISIBLE, Screens.view(newUser, R.id.ll_home_shade).getVisibility());
        Screens.click(newUser, R.id.btn_records);
        assertEquals("1", Screens.waitForTop(newUser, DietaryRecordsFragment.class).getArguments().getString("page"));

        MainActivity activity = open("13900000903", 0, RICE);
        // The regex "0?" matches an empty or "0" score, so the wait lasts until a real score has
        // arrived.
        assertTrue(AppHost.waitFor(() -> !text(activity, R.id.tv_score).matches("0?")));
        assertEquals(View.GONE, Screens.view(activity, R.id.ll_home_shade).getVisibility());
        assertTrue(shows(activity, "脂肪"));
        // Each link is checked by the fragment it opens, and for DietaryRecordsFragment also by
        // the "page" argument it passes; back returns home between links.
        Screens.click(activity, R.id.fl_real_time_recommend);
        assertEquals("2", Screens.waitForTop(activity, DietaryRecordsFragment.class).getArguments().getString("page"));
        back(activity, HomeFragment.class);
        Screens.click(activity, R.id.fl_increased_diet_record);
        assertEquals("1", Screens.waitForTop(activity, DietaryRecordsFragment.class).getArguments().getString("page"));
        back(activity, HomeFragment.class);
        Screens.click(activity, R.id.fl_health_risk_report);
        Screens.waitForTop(activity, HealthRiskFragment.class);
        back(activity, HomeFragment.class);
        Screens.click(activity, R.id.iv_three_dot);
        Screens.waitForTop(activity, GoalFragment.class);
        back(activity, HomeFragment.class);
        Screens.click(activity, R.id.tv_see_more);
        Screens.waitForTop(activity, IndexFragment.class);
    }

    @Test
    public void theIndexShowsTheScoreAndTheEighteenNutrientsAgainstThePlan() throws Exception {
        MainActivity activity = open("13900000904", 0, RICE);
        assertTrue(AppHost.waitFor(() -> !text(activity, R.id.tv_score).matches("0?")));
        String score = text(activity, R.id.tv_score);

        Screens.click(activity, R.id.tv_see_more);
        Screens.waitForTop(activity, IndexFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(activity, "今日体阴健康指数")));
        // The index screen's headline number must match the score read on home before opening it.
        assertEquals(score, text(activity, R.id.tv_number));
        RecyclerView list = Screens.view(activity, R.id.rv_index);
        assertEquals(19, list.getAdapter().getItemCount());
        assertTrue(shows(activity, "能量"));
    }

    @Test
    public void recordShowsTodayPastDaysAndChangesAFoodsWeight() throws Exception {
        // F021 is recorded two days back and rice with F025 today; the score is kept to compare
        // with the food sheet later.
        MainActivity activity = open("13900000905", 2, "F021,1,0,100", 0, RICE + "|F025,1,0,250");
        tab(activity, 1);
        Screens.waitForTop(activity, RecordFragment.class);
        assertTrue(AppHost.waitFor(() -> !text(activity, R.id.tv_score).matches("0?")));
        String before = text(activity, R.id.tv_score);
        assertEquals("今日", text(activity, R.id.tv_day));
        assertTrue(shows(activity, "增强免疫力饮食原则"));
        Screens.<RecyclerView>view(activity, R.id.rv_record).scrollToPosition(2);
        assertTrue(AppHost.waitFor(() -> shows(activity, "大米") && shows(activity, "300g") && shows(activity, "牛奶")));

        View dialog = calendar(activity, R.id.fl_choice_calendar);
        // Tomorrow and yesterday are refused with toasts, since the calendar does not accept
        // future days or days without records; each tap starts from the month the previous tap
        // moved to.
        tap(dialog, YearMonth.from(today), today.plusDays(1));
        assertEquals("未来日期不可选", ShadowToast.getTextOfLatestToast());
        tap(dialog, YearMonth.from(today.plusDays(1)), today.minusDays(1));
        assertEquals("该日没有饮食记录", ShadowToast.getTextOfLatestToast());
        tap(dialog, YearMonth.from(today.minusDays(1)), today.minusDays(2));
        // The day two days back shows 牛肉 and no 大米, and after scrolling to the top its heading is
        // the date in yyyy.MM.dd instead of 今日.
        assertTrue(AppHost.waitFor(() -> shows(activity, "牛肉") && !shows(activity, "大米")));
        Screens.<RecyclerView>view(activity, R.id.rv_record).scrollToPosition(0);
        AppHost.settle(100);
        assertEquals(today.minusDays(2).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), text(activity, R.id.tv_day));
        Screens.click(activity, R.id.tv_see_more);
        Screens.waitForTop(activity, IndexFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(activity, "体阴健康指数")));
        back(activity, RecordFragment.class);
        dialog = calendar(activity, R.id.fl_choice_calendar);
        tap(dialog, YearMonth.from(today.minusDays(2)), today);
        // Picking today again brings the heading back to 今日 before a food is edited.
        assertTrue(AppHost.waitFor(() -> text(activity, R.id.tv_day).equals("今日")));

        View sheet = food(activity, 0);
        TextView score = sheet.findViewById(R.id.tv_today_number);
        // The sheet first shows the same score as the Record screen; once dragged, the score must
        // change as a preview before anything is saved.
        assertTrue(AppHost.waitFor(() -> score.getText().toString().equals("今日佑霖健康指数：" + before + "分")));
        drag(sheet.findViewById(R.id.dsr_weight), 200);
        // After dragging 200 steps, the sheet's current weight must read 100.
        assertEquals("100", ((TextView) sheet.findViewById(R.id.tv_number_now)).getText().toString());
        assertTrue(AppHost.waitFor(() -> !score.getText().toString().equals("今日佑霖健康指数：" + before + "分")));
        // Strips every non-digit, leaving just the number of the previewed score.
        String after = score.getText().toString().replaceAll("\\D", "");
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.waitFor(() -> shows(activity, "100g")));
        // Deleting the second row must remove 牛奶 from the list.
        food(activity, 1).findViewById(R.id.tv_delete).performClick();
        assertTrue(AppHost.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.waitFor(() -> !shows(activity, "牛奶")));
        Screens.<RecyclerView>view(activity, R.id.rv_record).scrollToPosition(0);
        AppHost.settle(100);
        String last = text(activity, R.id.tv_score);
        // The saved score must differ from the preview taken before the deletion, so deleting a
        // food changes it too.
        assertNotEquals(after, last);

        tab(activity, 0);
        // Home must show the same score as Record after these edits.
        assertTrue(AppHost.waitFor(() -> text(activity, R.id.tv_score).equals(last)));
    }

    @Test
    public void theHealthRiskReportRanksShortagesOverTheChosenDaysAndOpensTheBodyParts() throws Exception {
        // A complete day 10 days back and rice alone 2 days back give the report one day without
        // shortages and one with them.
        MainActivity activity = open("13900000906", 10, PERFECT, 2, RICE);
        Screens.click(activity, R.id.fl_health_risk_report);
        Screens.waitForTop(activity, HealthRiskFragment.class);
        RecyclerView ranks = Screens.view(activity, R.id.rv_rank_list);
        assertTrue(AppHost.waitFor(() -> ranks.getAdapter() != null));
        assertEquals(17, ranks.getAdapter().getItemCount());
        // One row bound to each nutrient in turn holds one bar, named after that nutrient.
        RecyclerView.Adapter rankRows = ranks.getAdapter();
        // A single view holder is created and bound to each of the 17 positions in turn;
        // reflection reads the private name field of the one CustomHistogramNew bar in each row.
        RecyclerView.ViewHolder row = rankRows.createViewHolder(ranks, 0);
        Field name = CustomHistogramNew.class.getDeclaredField("name");
        name.setAccessible(true);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            rankRows.bindViewHolder(row, i);
            ViewGroup bars = row.itemView.findViewById(R.id.ll_rank);
            assertEquals(1, bars.getChildCount());
            names.add(name.get(bars.getChildAt(0)));
        }
        // The list of names is the failure message, so a missing nutrient shows which names were
        // found.
        assertTrue(names.toString(), names.contains("维生素D") && names.contains("维生素E"));
        Screens.<RecyclerView>view(activity, R.id.rv_health_risk).scrollToPosition(2);
        AppHost.settle(100);
        assertTrue(text(activity, R.id.tv_advice_text).contains("摄入不足"));
        Screens.<RecyclerView>view(activity, R.id.rv_health_risk).scrollToPosition(0);
        AppHost.settle(100);
        Screens.click(activity, R.id.fl_health_risk_warning);
        Screens.waitForTop(activity, HealthRiskWarningFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(activity, "血液风险评估")));
        back(activity, HealthRiskFragment.class);

        // The start calendar is expected to open on the month of the day seven days back; today,
        // tomorrow and a day 200 days back are each refused with their toasts before the day 10
        // days back is accepted.
        View dialog = calendar(activity, R.id.tv_time_start);
        YearMonth shown = tap(dialog, YearMonth.from(today.minusDays(7)), today);
        assertEquals("今日不可选", ShadowToast.getTextOfLatestToast());
        shown = tap(dialog, shown, today.plusDays(1));
        assertEquals("未来日期不可选", ShadowToast.getTextOfLatestToast());
        shown = tap(dialog, shown, today.minusDays(200));
        assertEquals("最多选择180天", ShadowToast.getTextOfLatestToast());
        tap(dialog, shown, today.minusDays(10));
        dialog = calendar(activity, R.id.tv_time_end);
        // The end calendar is expected to open on yesterday's month; an end earlier than the start
        // is refused, and an end equal to it shows ll_keep_up for that day.
        shown = tap(dialog, YearMonth.from(today.minusDays(1)), today.minusDays(11));
        assertEquals("终止时间不能早于起始时间", ShadowToast.getTextOfLatestToast());
        tap(dialog, shown, today.minusDays(10));
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.ll_keep_up).getVisibility() == View.VISIBLE));
        dialog = calendar(activity, R.id.tv_time_start);
        tap(dialog, YearMonth.from(today.minusDays(10)), today.minusDays(9));
        assertEquals("起始时间不能晚于终止时间", ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the calendar open, so it is cancelled before the next one is
        // opened.
        ShadowDialog.getLatestDialog().cancel();
        dialog = calendar(activity, R.id.tv_time_end);
        // Moving the end and then the start to the day 9 days back selects a day with no records,
        // so ll_empty must show.
        tap(dialog, YearMonth.from(today.minusDays(10)), today.minusDays(9));
        dialog = calendar(activity, R.id.tv_time_start);
        tap(dialog, YearMonth.from(today.minusDays(10)), today.minusDays(9));
        assertTrue(AppHost.waitFor(() -> Screens.view(activity, R.id.ll_empty).getVisibility() == View.VISIBLE));
    }
}
