// Stand-in for Google Mobile Ads' logger (not served here): writes to the Android log.
package util;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("Ads", msg);
    }
}
