// Stand-in for Firebase's HeartBeatConsumer marker and main-thread check (not served here).
package heartbeat;

import android.os.Looper;

public class SettingsValue {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
