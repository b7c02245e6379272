// Stand-in for a Crashlytics task handle (not served here).
package crashlytics;

import java.util.concurrent.Executor;

public class ContinuableTask {
    public Object continueOn(Object a, Executor e) {
        return null;
    }
}
