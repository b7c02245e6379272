// Stand-in for Play services Tasks' Task (in the shape that the app's copy of the library's internals uses; the served type does not fit it): continueWithTask answers a completed task.
package tasks;

import java.util.concurrent.Executor;

public class BaseTask {
    /**
     * Never runs c, unlike Play Tasks.
     */
    public TaskImpl continueWithTask(Executor e, Continuation c) { return new TaskImpl(); }
}
