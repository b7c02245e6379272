// Stand-in for Google Mobile Ads' logger (not served here): writes to the Android log.
package adsutil;

import android.util.Log;

public class AdLogger {
    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void info(String msg) {
        Log.i("Ads", msg);
    }
}
