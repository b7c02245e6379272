// Stand-in for Google Mobile Ads' logger (not served here): writes to the Android log.
package adutil;

import android.util.Log;

public class AdLogger {
    public static void log(String msg) {
        Log.d("Ads", msg);
    }

    public static void logWarning(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void logError(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void warn(String msg) {
        Log.w("Ads", msg);
    }
}
