// Stand-in for Firebase Analytics' measurement FutureCallback success half (not served here): dead SDK path, plain bodies.
package futures;

public interface ResultCallback {
    void onSuccess(Object v);
}
