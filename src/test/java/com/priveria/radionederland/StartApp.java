/*
 * Runs the app from its launcher against a local ApiServer, the way a user would start it, and
 * prints what the main screen shows. It waits for the splash either to show the GDPR dialog or to
 * start the next activity, and accepts the dialog when it appears. It then follows the splash to
 * MainActivity and waits for the station list to fill. It prints the toolbar title, each adapter
 * item and the requests the server recorded.
 */
package com.priveria.radionederland;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The README's start: the launcher intent with the API stand-in running; prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ApiServer server = AppRun.server();
        try {
            SplashActivity splash = AppRun.launch().get();
            // Either condition ends the wait, because the dialog appears on some runs and not on
            // others.
            AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null || Shadows.shadowOf(splash).peekNextStartedActivity() != null);
            if (ShadowDialog.getLatestDialog() != null) {
                System.out.println("Splash shows the GDPR notice; accepting it.");
                ShadowDialog.getLatestDialog().findViewById(R.id.gdpr_dialog_btn).performClick();
            }
            // On the dialog path the next activity may not be started yet, so this waits again;
            // otherwise the condition already holds.
            AppRun.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
            MainActivity main = AppRun.follow(splash, MainActivity.class).get();
            ListView list = main.findViewById(R.id.emisorasListView);
            // The list is looked up once, so the wait only succeeds if the view exists and its
            // adapter holds at least one row.
            AppRun.waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0);
            System.out.println("Title: " + main.getSupportActionBar().getTitle());
            for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println("  " + list.getAdapter().getItem(i));
            System.out.println("Server saw: " + server.records);
            assertTrue(list.getAdapter().getCount() > 0);
        } finally {
            // Stopping the server in finally shuts it down even when a wait or the assertion
            // throws.
            server.stop();
        }
    }
}
