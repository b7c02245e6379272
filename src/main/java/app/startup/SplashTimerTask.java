/*
 * A java.util.Timer task that, when it fires on the timer thread, posts a SplashTimeoutRunnable
 * for itself to the activity's UI thread.
 */
package app.startup;

import androidx.media3.exoplayer.analytics.SplashTimeoutRunnable;

import com.priveria.radionederland.SplashActivity;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new SplashTimeoutRunnable(this));
    }
}
