// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served here): no-op callbacks.
package interstitial;

import ads.AdLoadError;

public abstract class InterstitialLoadCallback {
    public void onAdFailedToLoad(AdLoadError e) {
    }

    public void onAdLoaded(Object ad) {
    }
}
