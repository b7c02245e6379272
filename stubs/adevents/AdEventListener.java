// Stand-in for Google Mobile Ads' AdListener (not served here): no-op callbacks.
package adevents;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError e) {
    }

    public void onAdLoaded() {
    }
}
