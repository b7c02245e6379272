// Stand-in for Play services Tasks' Task implementation (internal to a served library, out of reach here): complete at once, runs no continuation; queued listeners hear "nothing activated".
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public ArrayList listenerQueue = new ArrayList();
    public TaskImpl onSuccessTask(Executor e, SuccessContinuation c) { return new TaskImpl(); }
    /**
     * Runs no continuation, unlike Play Tasks.
     */
    public TaskImpl continueWith(Executor e, Continuation c) { return new TaskImpl(); }
    public TaskImpl addListener(Executor e, CompleteListener l) { return this; }

    public void flushIfComplete() {
        ResultTask done = new ResultTask();
        done.setResult(Boolean.FALSE);
        for (Object o : listenerQueue) {
            QueuedListener q = (QueuedListener) o;
            q.executor.execute(() -> q.listener.onComplete(done));
        }
        listenerQueue.clear();
    }
}
