// Stand-in for Play services Tasks' Task (not served here): continueWithTask answers a completed task.
package tasks;

import java.util.concurrent.Executor;

public class BaseTask {
    public TaskImpl continueWithTask(Executor e, Continuation c) { return new TaskImpl(); }
}
