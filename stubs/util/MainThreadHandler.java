// Stand-in for Google Mobile Ads' main-thread handler holder (not served here).
package util;

import android.os.Handler;

public class MainThreadHandler {
    public static Handler handler;
}
