// Stand-in for Play services Tasks' Continuation (not served here): dead SDK path, plain bodies.
package tasks;

public interface TaskContinuation {
    Object then(PendingTask t);
}
