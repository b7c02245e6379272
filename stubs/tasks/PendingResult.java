// Stand-in for Play services Tasks' Task (in the shape that the app's copy of the library's internals uses; the served type does not fit it): holds a set result; listener methods are dead SDK paths.
package tasks;

import java.util.concurrent.Executor;

public abstract class PendingResult extends Task {
    Object result;
    public Exception getException() { return null; }
    public Object getResult() { return result; }
    /**
     * Listeners never run, unlike Play Tasks.
     */
    public PendingResult addSuccessListener(Executor e, SuccessListener l) { return this; }
    public PendingResult addFailureListener(Executor e, FailureListener l) { return this; }
    public PendingResult addCanceledListener(Executor e, CancelListener l) { return this; }
}
