// Stand-in for Play services Tasks' SuccessContinuation (not served here): dead SDK path, plain bodies.
package tasks;

public interface SuccessContinuationAdapter {
    ResultTask apply(Object v);
}
