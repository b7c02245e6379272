// Stand-in for Crashlytics' AnalyticsEventReceiver (not served here).
package eventreceiver;

import android.os.Bundle;

public interface EventReceiver {
    void e(Bundle b, String name);
}
