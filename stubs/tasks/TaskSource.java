// Stand-in for Play services Tasks' TaskCompletionSource (not served here): dead SDK path, plain bodies.
package tasks;

public class TaskSource {
    public void setResult(Object v) {}
}
