/*
 * Robolectric tests that take a new user from the welcome pages through the assessment by touching
 * real views: goal list, activity level, basic-information pickers, evaluation result,
 * registration, terms and the questionnaire. The helpers toBasicInformation, toResult and
 * toRegister chain the screens, each waiting for the expected fragment on top before the next
 * step. Guarded taps go through tap, which spaces them using the shared lastTap time. Wheels and
 * cards are moved with synthetic MotionEvents, and the main looper is idled so that animations and
 * timers finish. Outcomes are read from fragment arguments, view texts, toasts, dialogs and the
 * login preferences.
 */
package www.youlin.com.youlinjk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;
import stub.host.AppHost;
import www.youlin.com.youlinjk.ui.analyze.activity_level.LevelFragment;
import www.youlin.com.youlinjk.ui.analyze.basic_information.BasicInformationFragment;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultFragment;
import www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation.NutritionalEvaluationFragment;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.register.RegisterFragment;
import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselFragment;
import www.youlin.com.youlinjk.ui.login.treaty.TreatyActivity;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assessment, as a new user goes through it from the welcome pages: goal, activity level,
 * basic information, the evaluation result, registration; and the questionnaire.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    /** When the last guarded tap was: the app ignores such taps within 800 ms of the one before. */
    private static long lastTap;

    @Test
    public void welcomePagesAdvanceWithTheirDots() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, StartCarouselFragment.class);
        LinearLayout dots = Screens.view(activity, R.id.ll_dots);
        // Four pages, one dot each, and the first dot is selected on arrival.
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        // Each three seconds of main-looper time moves the carousel on by one page, so the
        // selection walks from dot 0 to 1 to 2.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(dots.getChildAt(2).isSelected());
    }

    @Test
    public void aGoalOpensTheActivityLevelWithItsCode() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, StartCarouselFragment.class);
        Screens.click(activity, R.id.tv_start_with_a_small_goal);
        Screens.waitForTop(activity, SetTargetFragment.class);

        // Row 8 is the last of the nine rows that goalRow checks for.
        View row = goalRow(activity, 8);
        assertEquals("改善贫血", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(row.findViewById(R.id.ll_target));

        LevelFragment level = Screens.waitForTop(activity, LevelFragment.class);
        // The goal reaches LevelFragment as a property code. Row 8 gives PG028, and the other
        // tests show row 3 giving PG023, row 6 PG026 and row 1 PG021.
        assertEquals("PG028", level.getArguments().getString("userPerproty"));
    }

    @Test
    public void anActivityLevelOpensBasicInformationWithGoalAndLevel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Goal row 3 with the ll_great level. The level travels on as strength "3", while
        // ll_common gives "2" in the next test.
        BasicInformationFragment information = toBasicInformation(activity, 3, R.id.ll_great);

        assertEquals("PG023", information.getArguments().getString("userperproty"));
        assertEquals("3", information.getArguments().getString("userStrength"));
    }

    @Test
    public void basicInformationPickersSetWhatTheResultScreenGets() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        toBasicInformation(activity, 1, R.id.ll_common);
        RecyclerView information = Screens.view(activity, R.id.rv_basic_information);

        // Sex is chosen by a tap; the other rows open picker dialogs, and each dialog is read back
        // as the latest dialog.
        information.findViewById(R.id.ll_woman).performClick();
        information.findViewById(R.id.ll_height).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        turnTo(wheels(dialog).get(0), "172");
        dialog.findViewById(R.id.tv_confirm).performClick();
        information.findViewById(R.id.ll_weight).performClick();
        dialog = ShadowDialog.getLatestDialog();
        turnTo(wheels(dialog).get(0), "70");
        // Weight is turned to 70 but the dialog is cancelled, so the weight keeps its shown value
        // of 55.
        dialog.findViewById(R.id.tv_cancel).performClick();
        information.findViewById(R.id.ll_birth).performClick();
        dialog = ShadowDialog.getLatestDialog();
        turnTo(wheels(dialog).get(0), "1985");
        turnTo(wheels(dialog).get(1), "03");
        turnTo(wheels(dialog).get(2), "09");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The birth picker is reopened and turned to 2000, then cancelled through the dialog
        // itself, so 1985.03.09 stays.
        information.findViewById(R.id.ll_birth).performClick();
        dialog = ShadowDialog.getLatestDialog();
        turnTo(wheels(dialog).get(0), "2000");
        dialog.cancel();
        // A short settle lets the list show the values before they are read.
        AppHost.settle(50);
        assertEquals(Arrays.asList("172", "55", "1985.03.09"), Arrays.asList(
                text(information, R.id.tv_height), text(information, R.id.tv_weight), text(information, R.id.tv_birth)));

        Screens.click(activity, R.id.tv_next_step);

        EvaluationResultFragment result = Screens.waitForTop(activity, EvaluationResultFragment.class);
        // The shown 1985.03.09 is passed on as 1985-03-09, and sex "2" is the woman chosen.
        // analysisQuestion is empty because no questionnaire was answered, and PG021 comes from
        // goal row 1.
        assertEquals(Arrays.asList("1985-03-09", "2", "2", "55", "172", "", "PG021", "yes"),
                arguments(result, "userBirthday", "userSex", "userStrength", "userWeight", "userHeight",
                        "analysisQuestion", "propertyCodes", "isOk"));
    }

    @Test
    public void theResultShowsTheReportAndContinueOpensRegistrationWithIt() throws Exception {
        AppHost.backend();
        // This first activity goes to the result with no network, only to see the loading dialog
        // close; the checks run on a second activity reached online.
        MainActivity offline = Robolectric.setupActivity(MainActivity.class);
        toBasicInformation(offline, 6, R.id.ll_lesser);
        // With no network, the loading dialog closes again.
        Screens.offline(() -> {
            Screens.click(offline, R.id.tv_next_step);
            Screens.waitForTop(offline, EvaluationResultFragment.class);
            assertTrue(Screens.loadingCloses());
        });
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        toResult(activity, 6, R.id.ll_lesser);

        assertEquals("您离改善高血糖的目标又近了一步", text(Screens.top(activity).getView(), R.id.tv_title_two));
        RecyclerView result = Screens.view(activity, R.id.rv_result);
        assertEquals(3, text(result, R.id.tv_analysis_report_two).split("\n").length);
        assertFalse(text(result, R.id.tv_analysis_report_three).isEmpty());
        // The nutrient list sits in the second row of rv_result, which is laid out only after
        // scrolling to it and settling.
        result.scrollToPosition(1);
        AppHost.settle(50);
        RecyclerView nutrients = Screens.view(activity, R.id.rv_nutrients);
        assertEquals(18, nutrients.getChildCount());
        for (int i = 0; i < 18; i++) {
            assertFalse(text(nutrients.getChildAt(i), R.id.tv_name_value).startsWith("0"));
        }
        assertEquals("能量", text(nutrients.getChildAt(0), R.id.tv_name_nutrition));
        String energy = text(nutrients.getChildAt(0), R.id.tv_name_value);

        Screens.click(activity, R.id.tv_go_on);

        RegisterFragment register = Screens.waitForTop(activity, RegisterFragment.class);
        JsonObject report = new JsonParser().parse(register.getArguments().getString("userReportJsonString")).getAsJsonObject();
        // The shown energy is the report's userEnergy rounded, with kcal appended; for example,
        // 1834.6 becomes "1835kcal".
        assertEquals(energy, Math.round(report.get("userEnergy").getAsDouble()) + "kcal");
        // Goal row 6 reaches registration as property code PG026.
        assertEquals("[{\"propertyCode\":\"PG026\"}]", register.getArguments().getString("userPropertyJsonString"));
    }

    @Test
    public void registrationStoresTheLoginAndOpensTheHomeScreen() throws Exception {
        Backend backend = AppHost.backend();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        toRegister(activity);

        // register types the phone, requests a code, reads the code from the backend, agrees to
        // the terms and waits until loginHash is stored.
        register(activity, backend, "13900000051");
        assertFalse(activity.getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginId", "").isEmpty());
        assertEquals("恭喜您已成功创建星禾账号", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The finished activity leaves a restart intent carrying isLogin "yes", and building that
        // intent shows the home screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("yes", next.getStringExtra("isLogin"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.waitForTop(home, MainHomeFragment.class);
    }

    @Test
    public void registrationNeedsAgreementAGoodPasswordTheRightCodeAndANewPhone() throws Exception {
        Backend backend = AppHost.backend();
        // An existing account, used for the already-registered case at the end of the test.
        AppHost.register("13900000052", "abc123", "PG021");
        // That account's login is not this user's.
        RuntimeEnvironment.getApplication().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        toRegister(activity);
        TextView message = Screens.view(activity, R.id.tv_toast);

        type(activity, R.id.et_register_phone, "13900000053");
        // With no network, the loading dialog closes again.
        Screens.offline(() -> {
            // The code is requested offline first, then online; the online request puts a code in
            // the backend for the phone.
            tap(Screens.view(activity, R.id.tv_verification_code));
            assertTrue(Screens.loadingCloses());
        });
        tap(Screens.view(activity, R.id.tv_verification_code));
        AppHost.waitFor(() -> backend.smsCode("13900000053") != null);
        String code = backend.smsCode("13900000053");
        type(activity, R.id.et_verification_code, code);
        // Five characters, one short of the six-character minimum that the message below names.
        type(activity, R.id.et_register_password, "abc12");
        // Without agreeing to the terms, "register" does nothing.
        tap(Screens.view(activity, R.id.bt_register));
        assertEquals(View.GONE, message.getVisibility());
        // A password under 6 characters: the message, and no request.
        Screens.click(activity, R.id.iv_agree);
        tap(Screens.view(activity, R.id.bt_register));
        assertEquals("您设置的密码有误，请输入6-16位字母或数字", message.getText().toString());
        type(activity, R.id.et_register_password, "abc123");
        Screens.offline(() -> {
            // With a valid password the request is sent, as shown by a loading dialog that closes
            // again offline.
            tap(Screens.view(activity, R.id.bt_register));
            assertTrue(Screens.loadingCloses());
        });
        // A wrong code: the stand-in answers 7001/0104.
        type(activity, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        // The code typed just before always differs from the real one: 000001 when the real code
        // is 000000, otherwise 000000.
        tap(Screens.view(activity, R.id.bt_register));
        AppHost.waitFor(() -> message.getText().toString().contains("验证码"));
        assertEquals("您输入的验证码有误，请重新输入", message.getText().toString());

        // Neither attempt used up the code, and no login is stored.
        assertEquals(code, backend.smsCode("13900000053"));
        assertEquals("", activity.getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", ""));

        // A phone already registered, once the code button counts down: the code is refused (5594)
        // and the dialog leads to login.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The 60 seconds idled just before let the code button's countdown end, so the button
        // accepts the next tap.
        type(activity, R.id.et_register_phone, "13900000052");
        tap(Screens.view(activity, R.id.tv_verification_code));
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_one holds the dialog's message, and tv_go_register is its button leading to login.
        assertEquals("该手机号已注册", text(dialog.getWindow().getDecorView(), R.id.tv_one));
        dialog.findViewById(R.id.tv_go_register).performClick();
        Screens.waitForTop(activity, LoginFragment.class);
    }

    @Test
    public void theTermsLinkOpensTheTermsAndTheirBackIconClosesThem() throws Exception {
        AppHost.backend();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        toRegister(activity);

        Screens.click(activity, R.id.tv_agree);

        // Robolectric only records the started activity, so the test checks its class and builds
        // the activity from the intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreatyActivity.class.getName(), intent.getComponent().getClassName());
        TreatyActivity treaty = Robolectric.buildActivity(TreatyActivity.class, intent).setup().get();
        assertTrue(AppHost.texts(treaty.getWindow().getDecorView()).contains("用户协议"));
        String terms = text(treaty.getWindow().getDecorView(), R.id.tv_treaty_text);
        // The terms text is passed as the failure message, so a failed check shows what was
        // loaded.
        assertTrue(terms, terms.contains("七、协议的变更") && terms.contains("不构成医学诊断"));
        treaty.findViewById(R.id.iv_return).performClick();
        assertTrue(treaty.isFinishing());
    }

    @Test
    public void theQuestionnaireAsksForGoalAgeAndSexAndItsAnswersMakeTheAnalysis() throws Exception {
        Backend backend = AppHost.backend();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A man of sixty is asked other questions; skip opens the result without answers.
        View page = openQuestionnaire(Screens.waitForTop(activity, StartCarouselFragment.class), "PG021", "1966-01-01", "1");
        // tv_number and tv_number_two together show the current card and the total, here 1/5.
        assertEquals("1/5", text(page, R.id.tv_number) + text(page, R.id.tv_number_two));
        Screens.click(activity, R.id.tv_skip);
        EvaluationResultFragment skipped = Screens.waitForTop(activity, EvaluationResultFragment.class);
        assertEquals("", skipped.getArguments().getString("analysisQuestion"));
        // A skipped questionnaire shows ll_two on the result; an answered one shows fl_one
        // instead, as checked below.
        assertEquals(View.VISIBLE, skipped.getView().findViewById(R.id.ll_two).getVisibility());

        // The questionnaire is opened again above the skipped result, for goal PG028, born 1995,
        // sex "2"; this one has six cards.
        page = openQuestionnaire(skipped, "PG028", "1995-05-05", "2");
        assertEquals("1/6", text(page, R.id.tv_number) + text(page, R.id.tv_number_two));
        RecyclerView cards = page.findViewById(R.id.rv_examination);
        // The last child of the card list is the top card.
        assertEquals("您是否经常头晕、面色苍白？", text(cards.getChildAt(cards.getChildCount() - 1), R.id.text_view));

        // Card 1 is answered with the button and cards 2 and 3 by swiping left then right, so the
        // counter then reads 4. The last three button taps answer cards 4 to 6, and the final
        // answer opens the result.
        answer(activity, R.id.tv_yes);
        swipe(cards, false);
        swipe(cards, true);
        assertEquals("4", text(page, R.id.tv_number));
        answer(activity, R.id.tv_no);
        answer(activity, R.id.tv_no);
        answer(activity, R.id.tv_yes);

        EvaluationResultFragment result = Screens.waitForTop(activity, EvaluationResultFragment.class);
        // One entry per card, from Q20 down to Q15, three of them with answer 1.
        assertEquals("[{\"question_id\":\"Q20\",\"answer\":\"1\"},{\"question_id\":\"Q19\",\"answer\":\"0\"},"
                        + "{\"question_id\":\"Q18\",\"answer\":\"0\"},{\"question_id\":\"Q17\",\"answer\":\"1\"},"
                        + "{\"question_id\":\"Q16\",\"answer\":\"0\"},{\"question_id\":\"Q15\",\"answer\":\"1\"}]",
                result.getArguments().getString("analysisQuestion"));
        assertEquals(View.VISIBLE, result.getView().findViewById(R.id.fl_one).getVisibility());
        assertTrue(AppHost.waitFor(() -> !text(result.getView(), R.id.tv_analysis_report_one).isEmpty()));

        // Registered from this result, the personal centre shows the advice of the three yeses.
        Screens.click(activity, R.id.tv_go_on);
        Screens.waitForTop(activity, RegisterFragment.class);
        register(activity, backend, "13900000054");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Screens.waitForTop(home, MainHomeFragment.class);
        Screens.click(home, R.id.tv_personal_center);
        Screens.waitForTop(home, MineFragment.class);
        assertTrue(AppHost.waitFor(() -> Screens.view(home, R.id.fl_analysis_report).getVisibility() == View.VISIBLE));
        String[] analysis = ((TextView) Screens.view(home, R.id.tv_analysis_report)).getText().toString().split("\n");
        assertEquals(3, analysis.length);
        assertTrue(analysis[0].startsWith("月经量多") && analysis[1].startsWith("经常熬夜") && analysis[2].startsWith("常头晕"));
    }

    /** Opens the questionnaire above the given screen (nothing in the app starts it) and waits for its cards. */
    private static View openQuestionnaire(SupportFragment from, String goal, String birthday, String sex) {
        // The last three arguments are the same on every call; only goal, birthday and sex vary.
        from.start(NutritionalEvaluationFragment.newInstance(goal, birthday, sex, "165", "55", "2"));
        View page = Screens.waitForTop(from.getActivity(), NutritionalEvaluationFragment.class).getView();
        // tv_number_two stays empty until the cards and their total are loaded.
        assertTrue(AppHost.waitFor(() -> !text(page, R.id.tv_number_two).isEmpty()));
        return page;
    }

    private static View goalRow(MainActivity activity, int position) {
        RecyclerView goals = Screens.view(activity, R.id.rv_target);
        // Nine rows in all, so positions run from 0 to 8.
        assertEquals(9, goals.getAdapter().getItemCount());
        // Scrolling and then settling lays the row out; without that,
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        goals.scrollToPosition(position);
        AppHost.settle(50);
        return goals.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Welcome pages, the goal at the given row (1..8) and the given activity level. */
    private static BasicInformationFragment toBasicInformation(MainActivity activity, int goal, int level) {
        Screens.waitForTop(activity, StartCarouselFragment.class);
        Screens.click(activity, R.id.tv_start_with_a_small_goal);
        Screens.waitForTop(activity, SetTargetFragment.class);
        tap(goalRow(activity, goal).findViewById(R.id.ll_target));
        Screens.waitForTop(activity, LevelFragment.class);
        // level is a view id on LevelFragment, such as R.id.ll_common, and is tapped like the goal
        // row.
        tap(Screens.view(activity, level));
        return Screens.waitForTop(activity, BasicInformationFragment.class);
    }

    /** On to the evaluation result with the basic information as it stands, until its report is shown. */
    private static void toResult(MainActivity activity, int goal, int level) {
        toBasicInformation(activity, goal, level);
        Screens.click(activity, R.id.tv_next_step);
        Screens.waitForTop(activity, EvaluationResultFragment.class);
        // The top fragment's first report text fills in once the backend answers, and the wait
        // ends there.
        assertTrue(AppHost.waitFor(() -> !text(Screens.top(activity).getView(), R.id.tv_analysis_report_one).isEmpty()));
    }

    /** Fills the registration screen in for the phone, registers and waits for the login. */
    private static void register(MainActivity activity, Backend backend, String phone) {
        type(activity, R.id.et_register_phone, phone);
        tap(Screens.view(activity, R.id.tv_verification_code));
        // The code exists in the backend only after the request has reached it, so the test waits
        // for it to appear.
        AppHost.waitFor(() -> backend.smsCode(phone) != null);
        type(activity, R.id.et_verification_code, backend.smsCode(phone));
        type(activity, R.id.et_register_password, "abc123");
        Screens.click(activity, R.id.iv_agree);
        tap(Screens.view(activity, R.id.bt_register));
        SharedPreferences login = activity.getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        // A stored loginHash shows that registration went through; this wait does not fail the
        // test by itself.
        AppHost.waitFor(() -> !login.getString("loginHash", "").isEmpty());
    }

    private static RegisterFragment toRegister(MainActivity activity) {
        // Always goal row 1 with the ll_common level.
        toResult(activity, 1, R.id.ll_common);
        Screens.click(activity, R.id.tv_go_on);
        return Screens.waitForTop(activity, RegisterFragment.class);
    }

    /** Taps a view whose listener ignores taps within 800 ms of the last one: after such a pause. */
    private static void tap(View view) {
        // The wait is whatever remains of 850 ms since the last guarded tap. A tap at 1000 with
        // now at 1300 waits 550 ms; after more than 850 ms it waits 0. lastTap is static, so the
        // spacing also holds across tests in one run.
        AppHost.settle(Math.max(0, lastTap + 850 - System.currentTimeMillis()));
        view.performClick();
        lastTap = System.currentTimeMillis();
        // A short settle lets the click's work run before the caller goes on.
        AppHost.settle(50);
    }

    /**
     * The cast to TextView also covers the EditText fields typed into.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((TextView) Screens.view(activity, id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<String> arguments(android.support.v4.app.Fragment fragment, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            // A missing key puts null in the list, which then fails the comparisons in the tests.
            values.add(fragment.getArguments().getString(key));
        }
        return values;
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        return wheels;
    }

    /**
     * Depth-first in child order, so the wheels come out as laid out: year, month and day for the
     * birth dialog.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Drags the wheel with a finger until it shows the item, lets go and lets it come to rest. */
    private static void turnTo(NumberPicker wheel, String item) {
        AppHost.settle(50);
        // The wheel's value is compared with an index into its displayed values, which holds when
        // its minimum value is 0, as the final lookup also assumes. An item that is not shown
        // gives -1, and the loop then runs to its 5000-step cap.
        int target = Arrays.asList(wheel.getDisplayedValues()).indexOf(item);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 5000 && wheel.getValue() != target; i++) {
            // Each step moves the finger a sixth of the wheel's height: up when the value is below
            // the target, down otherwise. On a 300 px wheel that is 50 px per move.
            y += (wheel.getValue() < target ? -1 : 1) * wheel.getHeight() / 6f;
            // Event times rise by 200 ms per move, so the drag is slow.
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time += 200, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The lift comes 500 ms after the last move, and one second of idling lets the wheel
        // settle before its shown item is checked.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(item, wheel.getDisplayedValues()[wheel.getValue()]);
    }

    /** Answers the top card with the "有" or "没有" button and lets the card fly off. */
    private static void answer(MainActivity activity, int button) {
        tap(Screens.view(activity, button));
        // A second of idling lets the answered card's fly-off finish before the next card is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Swipes the top card off to the right or left with a finger. */
    private static void swipe(RecyclerView cards, boolean right) {
        // The top card is the last child, and the finger starts at its centre.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        float x = (top.getLeft() + top.getRight()) / 2f;
        float y = (top.getTop() + top.getBottom()) / 2f;
        long time = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a fifteenth of the list width each carry the finger two thirds of the
            // way across: on a 1080 px list, 72 px per move and 720 px in all.
            x += (right ? 1 : -1) * cards.getWidth() / 15f;
            cards.dispatchTouchEvent(MotionEvent.obtain(time, time += 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
        // A second of idling lets the card finish leaving.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
