// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): no-op callback.
package adevents;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
