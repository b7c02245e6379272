// Stand-in for Play services Tasks' canceled-listener holder (not served here): dead SDK path, plain bodies.
package tasks;

public class CancelDispatcher {
    public Object lock;
    public CancelListener listener;
}
