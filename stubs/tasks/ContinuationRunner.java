// Stand-in for Play services Tasks' continuation completion listener (internal to a served library, out of reach here): dead SDK path, plain bodies.
package tasks;

public class ContinuationRunner implements SuccessListener, FailureListener, CancelListener {
    public ResultTask result;
    public Continuation continuation;
    public void onSuccess(Object v) {}
    public void onFailure(Exception e) {}
    public void onCanceled() {}
}
