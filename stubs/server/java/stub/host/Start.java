/*
 * The start command (see the README): runs the app in its host here, Robolectric. It starts the
 * stand-in backend, starts MainActivity, lets the screen settle, writes it to target/screen.png
 * and prints the texts shown. With -Dhome=main, tabs or web it first makes an account through the
 * backend's registration and opens that home screen (MainHomeFragment, MainFragment or
 * MainWebFragment); without it, a new user's first screen.
 */
package stub.host;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import www.youlin.com.youlinjk.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.backend();
        String home = System.getProperty("home", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (!home.isEmpty()) {
            AppHost.register("13800000000", "123456", "PG021");
            intent.putExtra("home", home);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(3000);
        AppHost.png(activity, "target/screen.png");
        System.out.println("Screen written to target/screen.png. Texts shown:");
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        AppHost.stopBackend();
    }
}
