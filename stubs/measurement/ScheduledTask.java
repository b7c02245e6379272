// Stand-in for Firebase Analytics' measurement delayed runnable (not served here): dead SDK path, plain bodies.
package measurement;

public class ScheduledTask {
    public long scheduledTime;
    public void runTask() {}
}
