// Stand-in for Firebase Analytics' measurement event logger (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;

public class EventLogger {
    public Object host;
    public Object zzb() { return null; }
    public void logEventInternal(String origin, String name, Bundle b, boolean x, boolean y, long t) {}
}
