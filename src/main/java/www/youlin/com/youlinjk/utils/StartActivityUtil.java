/*
 * Starts an activity from the given one with an explicit Intent to the target class. The second
 * method also puts one String extra under the given key.
 */
package www.youlin.com.youlinjk.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity, optionally with one String extra.
 */
public class StartActivityUtil {

    public static void WangStartActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void WangStartActivity(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }
}
