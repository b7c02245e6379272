// Stand-in for Play services Tasks' TaskCompletionSource (not served here): dead SDK path, plain bodies.
package tasks;

public class TaskCompletionSource {
    public boolean trySetError(Exception e) { return false; }
}
