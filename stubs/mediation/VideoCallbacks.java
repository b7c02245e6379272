// Stand-in for Google Mobile Ads' mediation video callbacks (not served here).
package mediation;

public interface VideoCallbacks {
    void onVideoComplete();
}
