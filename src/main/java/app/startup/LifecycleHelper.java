/*
 * When a full-screen ad is dismissed, logs the event and sets the app's interstitialAd field to
 * null, so later reads of that field see no ad.
 */
package app.startup;

import android.util.Log;

import adevents.FullScreenCallback;

import com.priveria.radionederland.App;

public final class LifecycleHelper extends FullScreenCallback {

    public final App app;

    public LifecycleHelper(App app) {
        this.app = app;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("App.class", "onAdDismissedFullScreenContent called");
        app.interstitialAd = null;
    }
}
