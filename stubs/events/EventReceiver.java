// Stand-in for Crashlytics' analytics event receiver (not served here).
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle b, String name);
}
