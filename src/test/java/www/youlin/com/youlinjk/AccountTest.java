/*
 * Robolectric tests that drive MainActivity through the account flows by setting and clicking real
 * views, against the backend reached through AppHost. Each test first registers its own phone
 * number with AppHost.register, then reaches its screen through loginScreen, forgetScreen or
 * settingsScreen. Several steps are first tried inside Screens.offline, to check that the loading
 * dialog closes again with no network, and are then repeated online. Results are read from the top
 * fragment, the banner view, toasts, the latest dialog and the "LHandToken" preferences where the
 * login is kept.
 */
package www.youlin.com.youlinjk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.host.AppHost;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordFragment;
import www.youlin.com.youlinjk.ui.login.start.StartFragment;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, forgotten password, change password, log out, an expired login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void logInOpensTheHomeScreen() throws Exception {
        // The first attempt has no network and must only close its loading dialog; the second
        // attempt, online, is the one that logs in.
        MainActivity activity = loginScreen("13900000001");
        Screens.offline(() -> {
            logIn(activity, "13900000001", "secret1");
            assertTrue(Screens.loadingCloses());
        });
        logIn(activity, "13900000001", "secret1");

        // A successful login finishes this activity and starts a new MainActivity. Robolectric
        // only records that intent, so the test builds the restarted activity from it to reach the
        // home screen.
        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertFalse(login().getString("loginHash", "").isEmpty());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Screens.waitForTop(restarted, MainHomeFragment.class);
    }

    @Test
    public void logInRefusesAWrongPasswordAndOffersRegistrationToAnUnknownPhone() throws Exception {
        MainActivity activity = loginScreen("13900000002");
        // The account was registered with secret1, so secret2 is refused in the banner; the phone
        // ending 99 was never registered and gets a dialog instead.
        logIn(activity, "13900000002", "secret2");
        assertTrue(AppHost.waitFor(() -> banner(activity).equals("用户名或密码不正确")));

        logIn(activity, "13900000099", "secret1");
        assertTrue(AppHost.waitFor(() -> dialogShows("该手机号尚未注册")));
        // Neither failed attempt leaves a login hash behind.
        assertEquals("", login().getString("loginHash", ""));
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheSmsCode() throws Exception {
        MainActivity activity = forgetScreen("13900000003");
        type(activity, R.id.et_register_phone, "13900000003");
        Screens.offline(() -> {
            tap(activity, R.id.tv_verification_code);
            assertTrue(Screens.loadingCloses());
        });
        tap(activity, R.id.tv_verification_code);
        assertTrue(AppHost.waitFor(() -> "验证码已发送到您的手机，请查收".equals(ShadowToast.getTextOfLatestToast())));
        // The code is read straight from the backend for the phone it was sent to, after the
        // online send succeeded.
        type(activity, R.id.et_verification_code, AppHost.backend().smsCode("13900000003"));
        type(activity, R.id.et_register_password, "secret2");
        Screens.offline(() -> {
            tap(activity, R.id.bt_confirm);
            assertTrue(Screens.loadingCloses());
        });
        tap(activity, R.id.bt_confirm);

        // Confirming returns to the login screen; from there the old password is refused and only
        // the new one finishes the activity.
        Screens.waitForTop(activity, LoginFragment.class);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13900000003", "secret1");
        assertTrue(AppHost.waitFor(() -> banner(activity).equals("用户名或密码不正确")));
        logIn(activity, "13900000003", "secret2");
        assertTrue(AppHost.waitFor(activity::isFinishing));
    }

    @Test
    public void forgetPasswordRefusesAWrongCodeAndOffersRegistrationToAnUnknownPhone() throws Exception {
        MainActivity activity = forgetScreen("13900000004");
        type(activity, R.id.et_register_phone, "13900000004");
        // No code was ever requested in this test, so the code typed here is wrong and the banner
        // shows the refusal.
        type(activity, R.id.et_verification_code, "00000");
        type(activity, R.id.et_register_password, "secret2");
        tap(activity, R.id.bt_confirm);
        assertTrue(AppHost.waitFor(() -> banner(activity).equals("您输入的验证码有误，请重新输入")));

        // An unregistered phone is refused as soon as a code is requested for it.
        type(activity, R.id.et_register_phone, "13900000098");
        tap(activity, R.id.tv_verification_code);
        assertTrue(AppHost.waitFor(() -> dialogShows("该手机号尚未注册")));
    }

    @Test
    public void aChangedPasswordLeadsBackToMineAndTheOldOneIsRefused() throws Exception {
        MainActivity activity = settingsScreen("13900000005");
        Screens.offline(() -> {
            changePassword(activity, "secret1", "secret2");
            assertTrue(Screens.loadingCloses());
        });
        // The screen is still on change password with both fields filled, so the same button is
        // pressed again, this time online.
        Screens.click(activity, R.id.bt_accomplish);
        assertTrue(AppHost.waitFor(() -> dialogShows("密码修改成功")));
        // The return to the personal centre happens after a delay, so two seconds of main-looper
        // time pass before the test waits for MineFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.waitForTop(activity, MineFragment.class);

        Screens.click(activity, R.id.iv_install);
        // The password is now secret2, so secret1 given as the original is refused with a toast.
        changePassword(activity, "secret1", "secret3");
        assertTrue(AppHost.waitFor(() -> "您输入的原登录密码有误，请重新输入".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void logOutForgetsTheLoginAndShowsTheStartScreen() throws Exception {
        MainActivity activity = settingsScreen("13900000006");
        Screens.click(activity, R.id.tv_exit);
        // The exit button opens a confirm dialog; tv_go_register is its confirming button here, as
        // in the other dialogs of these tests.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_register).performClick();

        Screens.waitForTop(activity, StartFragment.class);
        // Logging out removes the key itself, not just its value.
        assertFalse(login().contains("loginHash"));
    }

    @Test
    public void aLoginTheBackendNoLongerKnowsShowsTheWarningThatLeadsToLogin() throws Exception {
        // The account is registered and the backend is stopped and started again. The stored login
        // then meets a backend that, as this test expects, no longer knows it, and starting the
        // app shows the expired-login dialog.
        AppHost.register("13900000007", "secret1", "PG021");
        AppHost.stopBackend();
        AppHost.backend();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(AppHost.waitFor(() -> dialogShows("登录已失效，请重新登录")));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_register).performClick();
        Screens.waitForTop(activity, LoginFragment.class);
    }

    /** A new account, logged out: the welcome pages, then "I have an account". */
    private static MainActivity loginScreen(String phone) throws Exception {
        // AppHost.register leaves the new account logged in, which settingsScreen relies on. The
        // login preferences are therefore cleared so that the app starts on the welcome pages.
        AppHost.register(phone, "secret1", "PG021");
        login().edit().clear().commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.click(activity, R.id.tv_account_number);
        Screens.waitForTop(activity, LoginFragment.class);
        return activity;
    }

    private static MainActivity forgetScreen(String phone) throws Exception {
        MainActivity activity = loginScreen(phone);
        Screens.click(activity, R.id.ll_forget_password);
        Screens.waitForTop(activity, ForgetPasswordFragment.class);
        return activity;
    }

    /** A logged-in account: home, personal centre, settings. */
    private static MainActivity settingsScreen(String phone) throws Exception {
        AppHost.register(phone, "secret1", "PG021");
        // No preferences are cleared, so the app starts logged in on the home screen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, MainHomeFragment.class);
        Screens.click(activity, R.id.tv_personal_center);
        Screens.waitForTop(activity, MineFragment.class);
        Screens.click(activity, R.id.iv_install);
        Screens.waitForTop(activity, InstallFragment.class);
        return activity;
    }

    private static void logIn(MainActivity activity, String phone, String password) {
        type(activity, R.id.et_enter_phone, phone);
        type(activity, R.id.et_enter_password, password);
        tap(activity, R.id.bt_login);
    }

    private static void changePassword(MainActivity activity, String oldPassword, String newPassword) {
        Screens.click(activity, R.id.fl_change_password);
        Screens.waitForTop(activity, ChangePasswordFragment.class);
        type(activity, R.id.et_original_password, oldPassword);
        type(activity, R.id.et_new_password, newPassword);
        Screens.click(activity, R.id.bt_accomplish);
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) Screens.view(activity, id)).setText(text);
    }

    /** Clicks a view whose OnMultiClickListener ignores clicks within 800 ms of the last one. */
    private static void tap(MainActivity activity, int id) {
        // Waiting 850 ms, 50 ms more than the guard, keeps the click from being dropped as a
        // repeat; every tap pays this wait, even when no click came before it.
        AppHost.settle(850);
        Screens.click(activity, id);
    }

    /** The message bar at the top of the login and forgotten-password screens. */
    private static String banner(MainActivity activity) {
        return ((TextView) Screens.view(activity, R.id.tv_toast)).getText().toString();
    }

    private static boolean dialogShows(String text) {
        // getLatestDialog is null until some dialog has been shown; otherwise the texts gathered
        // from the dialog's window are checked for the message.
        return ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    private static SharedPreferences login() {
        // The preferences file in which the app stores loginHash, read through the test
        // application.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
    }
}
