// Stand-in for Firebase Sessions' queued-message coroutine (not served here).
package sessions;

import java.util.List;

public class QueueFlushCoroutine {
    public QueueFlushCoroutine(SessionLifecycleClient client, List messages, Object continuation) {
    }
}
