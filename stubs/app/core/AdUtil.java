// Stand-in for Google Mobile Ads' util (not served here).
package app.core;

import android.content.Context;

public class AdUtil {
    public static AdUtilHolder HOLDER;

    public static void handle(Context c, String a, String url) {
    }

    public static boolean hasPermission(Context c, String permission) {
        return false;
    }
}
