package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Constant {

    /**
     * The manifest's versionName, or "" if the package cannot be read.
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
