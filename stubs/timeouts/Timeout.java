// Stand-in for okio's AsyncTimeout (internal to a served library, out of reach here).
package timeouts;

import java.util.concurrent.locks.ReentrantLock;

public class Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static Timeout head;

    public void timedOut() {
    }
}
