package www.youlin.com.youlinjk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.pingplusplus.android.Pingpp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.regex.Pattern;

import stub.host.AppHost;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.ui.main.MainWebFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryWebFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web home (MainWebFragment) and the web history (HistoryWebFragment): page loads and JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Set by startWebHome from the registration reply; the first test expects it as the value of
     * the loginHash cookie.
     */
    private String loginHash;

    private MainActivity startWebHome(String phone) throws Exception {
        AppHost.backend();
        loginHash = AppHost.register(phone, "123456", "PG021");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home", "web");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.waitForTop(activity, MainWebFragment.class);
        return activity;
    }

    private static WebView webView(MainActivity activity) {
        return Screens.view(activity, R.id.web_view);
    }

    /** Calls a bridge as the page's script does (bridge.showToast(...)), from a thread other than the main one. */
    private static void page(WebView webView, String bridge) throws Exception {
        // Whatever bridge name is given, the method invoked on its object is showToast(String),
        // always with an empty string.
        Object target = shadowOf(webView).getJavascriptInterface(bridge);
        Method method = target.getClass().getMethod("showToast", String.class);
        method.setAccessible(true);
        // The lambda cannot assign a local, so a one-slot array carries any throwable back; join()
        // makes the write visible to this thread.
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                method.invoke(target, "");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        thread.join();
        if (thrown[0] != null) {
            throw new AssertionError("bridge " + bridge + " failed", thrown[0]);
        }
        // Gives the work the bridge posted 100 ms to run before the caller asserts on it.
        AppHost.settle(100);
    }

    private static void assertWarningShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("登录已失效，请重新登录"));
    }

    @Test
    public void homePageLoadsWithTheLoginCookieAndFollowsTheAppsEvents() throws Exception {
        MainActivity activity = startWebHome("13911000001");
        WebView web = webView(activity);

        String url = shadowOf(web).getLastLoadedUrl();
        // Pattern.quote keeps the dots and slashes of the base URL literal; the page must be
        // index.html with a numeric t parameter, e.g. index.html?t=123.
        assertTrue(url, url.matches(Pattern.quote(activity.getString(R.string.web_url)) + "index\\.html\\?t=\\d+"));
        assertEquals("loginHash=" + loginHash, CookieManager.getInstance().getCookie(url));

        // Each app event maps to a page action: this message should run goRecommendN() in the
        // page.
        EventBus.getDefault().post(new MessageEvent("跳回首页并且刷新"));
        AppHost.settle(50);
        assertEquals("javascript:goRecommendN()", shadowOf(web).getLastLoadedUrl());
        EventBus.getDefault().post(new MessageEvent("修改目标成功"));
        AppHost.settle(50);
        // A successful target change reloads the first URL unchanged, t parameter included, rather
        // than building a new one.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void takeMoneyOrdersThroughThePayDialogAndAPaidAnswerRefreshesThePage() throws Exception {
        MainActivity activity = startWebHome("13911000002");
        MainWebFragment home = Screens.waitForTop(activity, MainWebFragment.class);
        WebView web = webView(activity);

        page(web, "takeMoney");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("选择支付方式"));
        dialog.findViewById(R.id.btn_notarize).performClick();
        assertTrue(AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));

        // A success can only be fed by hand: the result goes straight to the fragment the way the
        // SDK's reply would.
        Intent paid = new Intent().putExtra("pay_result", "success");
        home.onActivityResult(Pingpp.REQUEST_CODE_PAYMENT, Activity.RESULT_OK, paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:refresh()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void toMineOpensMineAndLoOutShowsTheLoginWarning() throws Exception {
        MainActivity activity = startWebHome("13911000003");
        WebView web = webView(activity);

        page(web, "loOut");
        assertWarningShown();
        // The warning is dismissed before the next bridge call so it does not stay over the
        // screens that follow.
        ShadowDialog.getLatestDialog().dismiss();

        page(web, "toMine");
        Screens.waitForTop(activity, MineFragment.class);
    }

    @Test
    public void historyPageLoadsAndItsBridgesWarnGoBackAndGoHome() throws Exception {
        MainActivity activity = startWebHome("13911000004");
        page(webView(activity), "toMine");
        MineFragment mine = Screens.waitForTop(activity, MineFragment.class);
        // Pushes the history page from Mine; its WebView then becomes the one webView(activity)
        // returns.
        mine.start(HistoryWebFragment.newInstance());
        Screens.waitForTop(activity, HistoryWebFragment.class);
        WebView history = webView(activity);
        String url = shadowOf(history).getLastLoadedUrl();
        assertTrue(url, url.matches(Pattern.quote(activity.getString(R.string.web_url)) + "#/history\\?t=\\d+"));

        page(history, "loOut");
        assertWarningShown();
        ShadowDialog.getLatestDialog().dismiss();

        page(history, "goBack");
        Screens.waitForTop(activity, MineFragment.class).start(HistoryWebFragment.newInstance());
        Screens.waitForTop(activity, HistoryWebFragment.class);
        page(webView(activity), "goHome");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // goHome pops after 300 ms of the app's clock
        Screens.waitForTop(activity, MainWebFragment.class);
        // Returning home makes the home page run goRecommendN(), as the back-to-home event does.
        assertEquals("javascript:goRecommendN()", shadowOf(webView(activity)).getLastLoadedUrl());
    }
}
