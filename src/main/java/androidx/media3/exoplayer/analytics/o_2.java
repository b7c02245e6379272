package androidx.media3.exoplayer.analytics;

import app.startup.SplashTimerTask;

import com.priveria.radionederland.SplashActivity;

/**
 * Kind 13 (the only one used), run on the UI thread: the splash's 10-second fallback fired, so the
 * main screen opens if it has not yet.
 */
public final class o_2 implements Runnable {
    public final Object target;

    public o_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void run() {
        SplashActivity activity = ((SplashTimerTask) target).activity;
        if (!activity.mainActivityStarted) {
            activity.startMainActivity2();
        }
    }
}
