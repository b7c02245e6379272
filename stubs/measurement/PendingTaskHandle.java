// Stand-in for Firebase Analytics' measurement pending task handle (not served here): dead SDK path, plain bodies.
package measurement;

public class PendingTaskHandle {
    public void cancel() {}
}
