package com.priveria.radionederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import database.StationDatabase;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ApiServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StationDatabase.instance = null;
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLaunchAsksGdprThenOpensMainWithSyncedStations() {
        SplashActivity splash = AppRun.launch().get();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gdpr = ShadowDialog.getLatestDialog();
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        gdpr.findViewById(R.id.gdpr_dialog_btn).performClick();
        AppRun.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        AppRun.follow(splash, MainActivity.class);
        assertTrue(context.getSharedPreferences("PriveRia", 0).getBoolean("GdprAnswer", false));
        assertEquals(5, StationDatabase.getInstance(context).getStations().size());
        assertEquals(4, StationDatabase.getInstance(context).getFavoriteStations().size());
        assertEquals("nl", context.getSharedPreferences("PriveRia", 0).getString("CountryCode", null));
    }
}
