// Stand-in for Google Mobile Ads' queue drainer (not served here).
package core;

public class QueueDrainer {
    public void drain() {
    }
}
