// Stand-in for Google Mobile Ads' ad load timing tracker (not served here).
package adtiming;

public class AdLoadTracker {
    public LoadTimingListener listener;
}
