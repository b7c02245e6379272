package callbacks;

import com.priveria.radionederland.SplashActivity;

import common.AppPreferences;
import database.StationDatabase;

/**
 * Kind 0 (the only one used): the splash's station data callback. Ready data lets the splash go
 * on; a failed load goes on with the stations already stored, else shows the retry state.
 */
public final class DbCallback implements AppPreferences {
    public final SplashActivity activity;
    public final StationDatabase db;

    public DbCallback(SplashActivity activity, StationDatabase db, int kind) {
        this.activity = activity;
        this.db = db;
    }

    @Override
    public final void onLoadFinished() {
        // The flag is set and the interstitial check made on the UI thread, in that order.
        activity.runOnUiThread(() -> {
            activity.dataLoaded = Boolean.TRUE;
            activity.showInterstitialIfPossible();
        });
    }

    @Override
    public final void onLoadFailed() {
        // Only an empty station list leads to the retry state.
        if (db.getStations().isEmpty()) {
            activity.runOnUiThread(activity::showErrorState);
        } else {
            // The stored stations stand in for fresh data, through the same path as a successful
            // load.
            onLoadFinished();
        }
    }
}
