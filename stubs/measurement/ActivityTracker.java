// Stand-in for Firebase Analytics' measurement activity tracker (not served here): dead SDK path, plain bodies.
package measurement;

public class ActivityTracker {
    public EngagementTimer engagementTimer;
}
