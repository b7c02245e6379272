// Stand-in for Google Mobile Ads' client util (not served here).
package adutil;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AdSettings {
    public static int heightToPixels(Activity a, int dp) {
        return 0;
    }

    public static int widthToPixels(DisplayMetrics m, int dp) {
        return 0;
    }
}
