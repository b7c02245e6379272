// Stand-in for Play services Tasks' TaskCompletionSource (in the shape that the app's copy of the library's internals uses; the served type does not fit it): dead SDK path, plain bodies.
package tasks;

public class TaskSource {
    /**
     * Ignores v, unlike TaskCompletionSource.setResult.
     */
    public void setResult(Object v) {}
}
