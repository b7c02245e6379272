/*
 * Reacts to the outcome of an ad load by setting the app's useDefaultSize flag. A failure sets it
 * to true and a successful load sets it to false, and each outcome is logged.
 */
package app.startup;

import android.util.Log;

import adevents.AdEventListener;
import adevents.AdLoadError;

import com.priveria.radionederland.App;

public final class AdLoadListener extends AdEventListener {

    public final App app;

    public AdLoadListener(App app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        app.useDefaultSize = true;
        Log.i("App.class", "Ad failed to load");
    }

    @Override
    public final void onAdLoaded() {
        // Runs the parent's onAdLoaded before the flag changes.
        super.onAdLoaded();
        app.useDefaultSize = false;
        Log.i("App.class", "Ad loaded");
    }
}
