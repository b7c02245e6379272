// Stand-in for Play services Tasks' OnFailureListener (not served here): dead SDK path, plain bodies.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
