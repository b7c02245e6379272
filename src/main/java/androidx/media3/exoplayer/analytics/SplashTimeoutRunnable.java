package androidx.media3.exoplayer.analytics;

import app.startup.SplashTimerTask;

import com.priveria.radionederland.SplashActivity;

/**
 * Run on the UI thread: the splash's 10-second fallback fired, so the main screen opens if it has
 * not yet.
 */
public final class SplashTimeoutRunnable implements Runnable {
    public final SplashTimerTask task;

    public SplashTimeoutRunnable(SplashTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SplashActivity activity = task.activity;
        // The flag check means the fallback does nothing when the main screen was already started
        // another way.
        if (!activity.mainActivityStarted) {
            activity.startMainActivity();
        }
    }
}
