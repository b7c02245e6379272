package com.priveria.radionederland;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Test helper: the API stand-in on this machine and Android's part of starting the app. */
public final class AppRun {
    private AppRun() {
    }

    /** Runs the main looper (and lets network threads work) until the condition holds. */
    public static void waitFor(BooleanSupplier done) {
        // A 20 s limit makes a condition that never holds fail the test instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each pass runs queued main-thread work, where callbacks posted from network threads
            // land.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets the other threads progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The API stand-in, on the port that the app's api_domain setting names. */
    public static ApiServer server() {
        try {
            // Uri.getPort gives -1 when api_domain names no port.
            return new ApiServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_domain)).getPort());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Android installs the manifest's providers before any activity; Robolectric leaves that to the host. */
    public static void installProviders() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.priveria.radionederland.com.squareup.picasso");
    }

    /** What the launcher does: the MAIN/LAUNCHER intent to SplashActivity. */
    public static ActivityController<SplashActivity> launch() {
        installProviders();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.priveria.radionederland", SplashActivity.class.getName());
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** The activity that an activity started last, built and shown as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue. This fails when nothing was
        // started or another activity was.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) throw new AssertionError("started " + next);
        return Robolectric.buildActivity(type, next).setup();
    }
}
