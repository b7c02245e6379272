// Stand-in for Play services Tasks' OnCanceledListener (not served here): dead SDK path, plain bodies.
package tasks;

public interface CancelListener {
    void onCanceled();
}
