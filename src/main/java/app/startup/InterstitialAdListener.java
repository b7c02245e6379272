/*
 * Receives the result of the interstitial load started by AdsInitTask and updates the
 * SplashActivity's ad flags. On success it stores the ad in both the activity and App and tries to
 * show it. On failure it records the failure and, if every other startup step is done, goes
 * straight to the main activity.
 */
package app.startup;

import android.util.Log;

import ads.AdLoadError;

import com.priveria.radionederland.App;
import com.priveria.radionederland.SplashActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class InterstitialAdListener extends InterstitialLoadCallback {
    public final SplashActivity activity;

    public InterstitialAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i("SplashActivity", "onAdFailedToLoad:" + loadAdError);
        Boolean adFailedToLoad = Boolean.TRUE;

        SplashActivity splashActivity = this.activity;
        splashActivity.adFailedToLoad = adFailedToLoad;
        splashActivity.adLoaded = Boolean.FALSE;
        // The main activity is started only when data, redirect and GDPR are done, it has not
        // started yet, and no update flow runs. The timer is cancelled first so that a later
        // timeout does not act again.
        if (splashActivity.dataLoaded && splashActivity.redirectLoaded && splashActivity.gdprAccepted & !splashActivity.mainActivityStarted && !splashActivity.updateFlowStarted) {
            splashActivity.cancelTimer();
            splashActivity.startMainActivity();
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        InterstitialAd ad = (InterstitialAd) interstitialAd;
        long currentTimeMillis = System.currentTimeMillis();
        SplashActivity splashActivity = this.activity;
        Log.i("SplashActivity", "onAdLoaded Interstitial, Ms Time=" + (currentTimeMillis - splashActivity.startTimeMillis.longValue()));
        splashActivity.interstitialAd = ad;
        App app = splashActivity.app;
        app.interstitialAd = ad;
        // Full-screen events of the ad go to the App's lifecycleHelper, which stays reachable
        // after the splash screen finishes.
        ad.setFullScreenContentCallback(app.lifecycleHelper);
        // The flag is set first, so it is already TRUE when showInterstitialIfPossible runs.
        splashActivity.adLoaded = Boolean.TRUE;
        splashActivity.showInterstitialIfPossible();
    }
}
