// Stand-in for Google Mobile Ads' InterstitialAd (not served here): load reports no ad.
package interstitial;

import adevents.FullScreenCallback;
import ads.AdLoadError;
import ads.AdRequest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private FullScreenCallback callback;

    /**
     * Every load fails here, posted to the main thread, whereas the SDK can deliver a loaded ad
     * through onAdLoaded.
     */
    public static void load(Context c, String adUnitId, AdRequest request, InterstitialLoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onAdFailedToLoad(new AdLoadError()));
    }

    public void setFullScreenContentCallback(FullScreenCallback cb) {
        callback = cb;
    }

    public void show(Activity a) {
        FullScreenCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(cb::onAdDismissedFullScreenContent);
        }
    }
}
