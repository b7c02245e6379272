// Stand-in for Firebase Analytics' measurement FutureCallback failure half (not served here): dead SDK path, plain bodies.
package futures;

public interface ErrorCallback {
    void onFailure(Throwable t);
}
