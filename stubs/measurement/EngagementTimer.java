// Stand-in for Firebase Analytics' measurement engagement timer (not served here): dead SDK path, plain bodies.
package measurement;

public class EngagementTimer {
    public void restart() {}
}
