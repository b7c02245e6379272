// Stand-in for Play services Tasks' OnSuccessListener (not served here): dead SDK path, plain bodies.
package tasks;

public interface SuccessListener {
    void onSuccess(Object v);
}
