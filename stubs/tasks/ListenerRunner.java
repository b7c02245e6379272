// Stand-in for Play services Tasks' task listener runner (internal to a served library, out of reach here): dead SDK path, plain bodies.
package tasks;

public class ListenerRunner implements SuccessListener, FailureListener, CancelListener {
    public Object handle;
    public Object listener;
    public void onSuccess(Object v) {}
    public void onFailure(Exception e) {}
    public void onCanceled() {}
    public void notifyCanceled() {}
}
