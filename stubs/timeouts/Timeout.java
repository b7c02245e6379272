// Stand-in for okio's AsyncTimeout (not served here).
package timeouts;

import java.util.concurrent.locks.ReentrantLock;

public class Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static Timeout head;

    public void timedOut() {
    }
}
