// Stand-in for Firebase Analytics' measurement event sink (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;

public class EventSink {
    public void setUserProperty(String origin, String name, Object value, long t) {}
    public void logEvent(String origin, String name, Bundle b, long t) {}
}
