// Stand-in for Play services Tasks' OnCompleteListener (in the shape that the app's copy of the library's internals uses; the served type does not fit it): dead SDK path, plain bodies.
package tasks;

public interface CompleteListener {
    void onComplete(PendingResult r);
}
