// Stand-in for Firebase Analytics' measurement event log sink (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;

public interface LogSink {
    void a(String origin, String name, Bundle b);
}
