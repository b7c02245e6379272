// Stand-in for Firebase Analytics' measurement session timer (not served here): dead SDK path, plain bodies.
package measurement;

public class SessionTimer {
    public PendingTaskHandle pendingTask;
    public void recordEngagement(long elapsed, boolean a, boolean b) {}
}
