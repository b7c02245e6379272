// Stand-in for Play services Tasks' canceled-listener holder (internal to a served library, out of reach here): dead SDK path, plain bodies.
package tasks;

public class CancelDispatcher {
    public Object lock;
    public CancelListener listener;
}
