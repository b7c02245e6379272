// Stand-in for okio's AsyncTimeout queue (internal to a served library, out of reach here): no timeout is ever queued.
package timeoutqueue;

import timeouts.Timeout;

public class TimeoutQueue {
    public static Timeout awaitTimeout() throws InterruptedException {
        return null;
    }
}
