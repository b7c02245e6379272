package app.startup;

import android.util.Log;

import com.priveria.radionederland.SplashActivity;

import tasks.CompleteListener;
import tasks.PendingResult;

/**
 * Kind 0 (the only one used): remote config fetch and activate finished; later resumes skip the
 * fetch.
 */
public final class FetchListener implements CompleteListener {
    public final SplashActivity activity;

    /**
     * kind is accepted but not stored.
     */
    public FetchListener(SplashActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingResult result) {
        Log.d("SplashActivity", "Remote config fetch complete");
        // The result is not checked, so a failed fetch also sets the flag.
        activity.remoteConfigFetched = Boolean.TRUE;
    }
}
