// Stand-in for Play services Tasks' OnCompleteListener (not served here): dead SDK path, plain bodies.
package tasks;

public interface CompleteListener {
    void onComplete(PendingResult r);
}
