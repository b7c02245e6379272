/*
 * Tests SplashActivity's startup under Robolectric against a local ApiServer, from first launch to
 * the point where it starts MainActivity. setUp resets state kept in statics (the database
 * singleton, the consent requirement, Crashlytics keys and recorded analytics events) so no test
 * sees another's. relaunch() stands for a new process by closing and dropping the database helper,
 * while prefs and database files stay, so later launches see what earlier ones stored. Tests
 * change server.data, failWith and failPath between launches to drive the sync, error and notice
 * branches, and wait through AppRun for dialogs or started activities.
 */
package com.priveria.radionederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priveria.radionederland.stations.Station;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import consent.ConsentRequirement;
import database.StationDatabase;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ApiServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app uses, so values written here are the ones startup reads.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("PriveRia", 0);

    @Before
    public void setUp() {
        StationDatabase.instance = null;
        // NOT_REQUIRED lets the old GDPR notice show; the consent test switches to REQUIRED and
        // back.
        zzj.privacyOptions = ConsentRequirement.NOT_REQUIRED;
        FirebaseCrashlytics.getInstance().keys.clear();
        // Clears recorded analytics events so the cmp_answer_test check sees only this test's.
        FirebaseAnalytics.getInstance(context).a.events.clear();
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
        // MainActivity is not started while the notice is unanswered.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        gdpr.findViewById(R.id.gdpr_dialog_btn).performClick();
        AppRun.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        AppRun.follow(splash, MainActivity.class);
        assertTrue(context.getSharedPreferences("PriveRia", 0).getBoolean("GdprAnswer", false));
        // The five stations and four favourites come from the server's data, synced on this first
        // launch.
        assertEquals(5, StationDatabase.getInstance(context).getStations().size());
        assertEquals(4, StationDatabase.getInstance(context).getFavoriteStations().size());
        // The country lookup does not hold startup, so its answer may come after MainActivity starts.
        AppRun.waitFor(() -> prefs.contains("CountryCode"));
        assertEquals("nl", context.getSharedPreferences("PriveRia", 0).getString("CountryCode", null));
    }

    /** A later start of the app: a new process (fresh database helper) after a first run that accepted the notice. */
    private SplashActivity relaunch() {
        // The old helper is closed before being dropped, so the next getInstance opens a fresh one
        // over the same file.
        if (StationDatabase.instance != null) StationDatabase.instance.close();
        StationDatabase.instance = null;
        return AppRun.launch().get();
    }

    private static void opensMain(Activity splash) {
        AppRun.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private String firstStationName() {
        return ((Station) StationDatabase.getInstance(context).getStations().get(0)).getName();
    }

    @Test
    public void laterLaunchSkipsTheNoticeAndFetchesStationsOnlyWhenTheServerIsNewer() throws Exception {
        prefs.edit().putBoolean("GdprAnswer", true).apply();
        // This first relaunch has no stored date, so it fetches and stores the list.
        opensMain(relaunch());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        JSONArray stations = server.data.getJSONArray("stations");
        // Renames the first station and sets an updated_at the app treats as not newer, so no
        // /emisoras request is made and the old name stays.
        stations.getJSONObject(0).put("nombre", "Radio Noord Nieuw");
        server.data.put("updated_at", "2026-11-30 08:00:00");
        server.records.clear();
        opensMain(relaunch());
        assertFalse(server.records.toString(), server.records.toString().contains("/emisoras"));
        assertEquals("Radio Noord", firstStationName());
        // A later updated_at counts as newer, so the list is fetched and the new name stored.
        server.data.put("updated_at", "2026-12-02 08:00:00");
        opensMain(relaunch());
        assertEquals("Radio Noord Nieuw", firstStationName());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // No stored date at all counts as no previous update.
        StationDatabase.getInstance(context).getWritableDatabase().delete("last_update", "1", null);
        server.records.clear();
        opensMain(relaunch());
        assertTrue(server.records.toString().contains("/emisoras"));
    }

    private void network(NetworkInfo.State state) {
        // Every network the ConnectivityManager lists is set to the given state.
        for (NetworkInfo info : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            Shadows.shadowOf(info).setConnectionStatus(state);
        }
    }

    @Test
    public void offlineShowsMessageAndRetryThatStartsTheSplashAgain() {
        network(NetworkInfo.State.DISCONNECTED);
        SplashActivity splash = AppRun.launch().get();
        TextView message = splash.findViewById(R.id.SplashTextView);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(context.getString(R.string.splash_internet_error), message.getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.SplashProgress).getVisibility());
        network(NetworkInfo.State.CONNECTED);
        // Retry finishes this splash and starts a new SplashActivity.
        splash.findViewById(R.id.SplashButton).performClick();
        assertTrue(splash.isFinishing());
        SplashActivity again = AppRun.follow(splash, SplashActivity.class).get();
        // GdprAnswer was never stored in this test, so the second splash shows the notice.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.gdpr_dialog_btn).performClick();
        opensMain(again);
        assertEquals(5, StationDatabase.getInstance(context).getStations().size());
    }

    private static Dialog notice(SplashActivity splash) {
        // The redirect notice is the dialog fragment tagged "Update".
        AppRun.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("Update") != null);
        return ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("Update")).getDialog();
    }

    @Test
    public void redirectNoticeShowsServerTextOpensItsLinkOrGoesOn() throws Exception {
        // The redirect notice shows only when the server marks it active.
        server.data.getJSONObject("redirect").put("active", true);
        prefs.edit().putBoolean("GdprAnswer", true).apply();
        SplashActivity splash = relaunch();
        Dialog dialog = notice(splash);
        // "tittle" is the key as the server data spells it.
        assertEquals(server.data.getJSONObject("redirect").getString("tittle"), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(server.data.getJSONObject("redirect").getString("message"), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The positive button opens the redirect url and finishes the splash.
        dialog.findViewById(R.id.positive_button).performClick();
        Intent link = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.data.getJSONObject("redirect").getString("url"), link.getDataString());
        assertTrue(splash.isFinishing());
        SplashActivity next = relaunch();
        // The notice is still active on relaunch; its negative button goes on to MainActivity.
        notice(next).findViewById(R.id.negative_button).performClick();
        opensMain(next);
    }

    @Test
    public void withNoAdAnswerTheTenSecondTimerOpensMain() {
        SplashActivity splash = AppRun.launch().get();
        // All loads and the notice are awaited first, so the answer below is the last step before
        // the timer.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && splash.adFailedToLoad && splash.dataLoaded && splash.redirectLoaded);
        // The ad stand-in answers "no ad" at once; undo that answer so the ad is still pending.
        splash.adFailedToLoad = false;
        ShadowDialog.getLatestDialog().findViewById(R.id.gdpr_dialog_btn).performClick();
        // Answering the notice with the ad still pending starts the timer instead of opening
        // MainActivity.
        assertNotNull(splash.timer);
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        // opensMain waits until the timer opens MainActivity.
        opensMain(splash);
    }

    @Test
    public void anAvailableUpdateOpensPlaysImmediateFlowAndHoldsStartup() {
        prefs.edit().putBoolean("GdprAnswer", true).apply();
        AppRun.installProviders();
        // Only create() runs, so the fake update manager can replace the real one before
        // checkForAppUpdate and the rest of the lifecycle.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        FakeAppUpdateManager play = new FakeAppUpdateManager(splash);
        // An update with version code 999, offered as an immediate update.
        play.setUpdateAvailable(999, AppUpdateType.IMMEDIATE);
        splash.appUpdateManager = play;
        splash.checkForAppUpdate();
        controller.start().postCreate(null).resume().visible();
        // Waits until every load is done and the immediate flow shows.
        AppRun.waitFor(() -> play.isImmediateFlowVisible() && splash.dataLoaded && splash.gdprAccepted && splash.redirectLoaded && splash.adFailedToLoad);
        assertTrue(splash.updateFlowStarted);
        // Even with all loads done, MainActivity stays unopened while the update flow runs.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void serverErrorShowsRetryWithoutStationsButGoesOnWithStoredOnes() {
        prefs.edit().putBoolean("GdprAnswer", true).apply();
        // Every request fails with 500; after setUp nothing is stored, so the retry button shows.
        server.failWith = 500;
        SplashActivity splash = relaunch();
        AppRun.waitFor(() -> splash.findViewById(R.id.SplashButton).getVisibility() == View.VISIBLE);
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        server.failWith = 0;
        splash.findViewById(R.id.SplashButton).performClick();
        SplashActivity again = AppRun.follow(splash, SplashActivity.class).get();
        opensMain(again);
        assertEquals(5, StationDatabase.getInstance(context).getStations().size());
        // With stations stored by the previous launch, the same failure no longer stops startup.
        server.failWith = 500;
        opensMain(relaunch());
    }

    @Test
    public void unreadableListsCountAsAFailedLoad() throws Exception {
        prefs.edit().putBoolean("GdprAnswer", true).apply();
        // 200 with an empty body and none stored: the date counts as up to date, the top list is
        // unreadable, and the retry state shows.
        server.failWith = 200;
        SplashActivity splash = relaunch();
        AppRun.waitFor(() -> splash.findViewById(R.id.SplashButton).getVisibility() == View.VISIBLE);
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        server.failWith = 0;
        opensMain(relaunch());
        // A newer date but an unreadable station list: the stored stations are kept and the app goes on.
        server.data.put("updated_at", "2026-12-02 08:00:00");
        server.failWith = 200;
        // failPath limits the empty answer to the station list request.
        server.failPath = "/emisoras";
        opensMain(relaunch());
        assertEquals(5, StationDatabase.getInstance(context).getStations().size());
        assertEquals("Radio Noord", firstStationName());
    }

    @Test
    public void requiredConsentSkipsTheOldNoticeAndReportsTheAnswer() {
        // With consent required the old notice is skipped.
        zzj.privacyOptions = ConsentRequirement.REQUIRED;
        opensMain(AppRun.launch().get());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(prefs.getBoolean("ConsentRequired", false));
        // The consent answer is logged as the cmp_answer_test analytics event.
        assertTrue(FirebaseAnalytics.getInstance(context).a.events.toString().contains("cmp_answer_test"));
        zzj.privacyOptions = ConsentRequirement.NOT_REQUIRED;
        // GdprAnswer was never stored, so with consent not required the old notice shows and
        // ConsentRequired is rewritten as false.
        relaunch();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(prefs.getBoolean("ConsentRequired", true));
    }
}
