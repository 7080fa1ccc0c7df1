/*
 * The app's host here, in place of a device: Robolectric runs MainActivity, and this class starts
 * the stand-in backend at the app's base_url, makes accounts through the backend's registration,
 * lets the screen settle and reads or draws it. The start command (Start) and the tests use it.
 */
package stub.host;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.AddUserReportBean;
import www.youlin.com.youlinjk.bean.RegisterBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.utils.DensityUtils;

import static org.robolectric.Shadows.shadowOf;

public final class AppHost {

    private static Backend backend;

    private AppHost() {
    }

    /** The stand-in backend, started once at the port of the app's base_url setting. */
    public static Backend backend() throws IOException {
        if (backend == null) {
            Context context = RuntimeEnvironment.getApplication();
            backend = new Backend().start(Uri.parse(context.getString(R.string.base_url)).getPort());
            // On a device, making a WebView lets CookieSyncManager.getInstance() be called without
            // createInstance (MainWebFragment does so); Robolectric's WebView does not, so the host does.
            CookieSyncManager.createInstance(context);
        }
        return backend;
    }

    /** Stops the stand-in, as if the server went away; backend() starts a new, empty one. */
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * Makes an account through the backend's assessment and registration (sendSms, the code from
     * its SMS log, addUserReportNotRegister, registerV2 with the masked phone as the name, as
     * RegisterFragment sends it) and stores its login as the app does.
     * Returns the loginHash.
     */
    public static String register(String phone, String password, String goal) throws IOException {
        backend();
        ApiServer api = RetrofitManager.create(ApiServer.class);
        api.getSendSms(phone, "0", "gfedcba", "213456").blockingFirst();
        AddUserReportBean report = api.getAddUserReportNotRegister("1990-1-1", "1", "2", "65", "172", "",
                "[{\"propertyCode\":\"" + goal + "\"}]", "gfedcba", "213456").blockingFirst();
        RegisterBean bean = api.getRegisterV2(phone.substring(0, 3) + "****" + phone.substring(7), phone, DensityUtils.shaEncrypt(password), "1", "1990-1-1", "",
                backend().smsCode(phone), report.getYlUserReportJson(), "[{\"propertyCode\":\"" + goal + "\"}]",
                "gfedcba", "213456").blockingFirst();
        RuntimeEnvironment.getApplication().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit()
                .putString("loginHash", bean.getLoginHash())
                .putString("loginId", bean.getUserId())
                .commit();
        return bean.getLoginHash();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the screen settle: runs the main looper for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The texts that the shown views display, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
