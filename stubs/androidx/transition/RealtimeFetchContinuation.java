// Stand-in for a Firebase Remote Config realtime continuation parked here by R8 (not served here).
package androidx.transition;

import config.ConfigRefresher;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskImpl;

public class RealtimeFetchContinuation implements Continuation {
    public RealtimeFetchContinuation(ConfigRefresher r, TaskImpl a, TaskImpl b, int kind) {
    }

    @Override
    public Object then(Task t) {
        return null;
    }
}
