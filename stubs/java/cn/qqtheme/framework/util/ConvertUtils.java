// Stand-in for the AndroidPicker library's ConvertUtils, which no registry here serves: only the
// dp-to-pixel conversion that BasicInformationFragment uses for the date picker's top padding.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    /**
     * Converts dp to whole pixels for the screen of the given context.
     */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
