// Stand-in for Firebase Analytics' measurement background transition (not served here): dead SDK path, plain bodies.
package measurement;

import android.support.v4.media.MultiRoleCallback;

public class BackgroundTransition {
    public MultiRoleCallback callback;
    public long elapsedMillis;
    public Object timestampMillis;
}
