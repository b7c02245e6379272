// Stand-in for Google Mobile Ads' error logger (not served here): writes to the Android log.
package logging;

import android.util.Log;

public class ErrorLog {
    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
