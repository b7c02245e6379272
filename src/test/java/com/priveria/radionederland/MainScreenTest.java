/*
 * Robolectric tests of the main screen, driven as a user would drive it. Each test launches the
 * app through the splash against the local ApiServer, follows into MainActivity, and works the
 * drawer, sleep timer, rate and like dialogs, back handling and settings. The checks cover the
 * screen, the bound PlayerService, the stored preferences and the requests the server recorded.
 * Looper idling and simulated time take the place of frames and waiting.
 */
package com.priveria.radionederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priveria.radionederland.player.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import consent.ConsentRequirement;
import database.StationDatabase;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private PlayerService service;

    @Before
    public void setUp() throws Exception {
        // Clears the static instance so this test does not start with the database object an
        // earlier test left behind.
        StationDatabase.instance = null;
        // AppCompat lists every activity not yet destroyed (a night-mode change reaches them all);
        // earlier test classes in this JVM leave theirs behind, a device would not
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Listens on the port of the api_domain setting, so the app's requests reach it; tearDown
        // stops it, freeing the port for the next test.
        server = AppRun.server();
        // bindService as Android does it: the service is created and hands out its binder
        service = Robolectric.buildService(PlayerService.class).create().get();
        // From here a bindService to the PlayerService component receives this service's binder,
        // which is why main.playerService can be compared with service by identity.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, PlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
        // Two tests set REQUIRED on this static field; resetting it keeps later tests on the
        // default, where the privacy options row is hidden.
        zzj.privacyOptions = ConsentRequirement.NOT_REQUIRED;
    }

    /** The launcher start: splash synced from the server stand-in, then the main screen. */
    private ActivityController<MainActivity> open() {
        SplashActivity splash = AppRun.launch().get();
        // The splash either starts the next activity or shows a dialog first, so the wait accepts
        // both.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        // No activity started yet means the dialog is holding up the splash, and its
        // gdpr_dialog_btn lets it go on.
        if (shadowOf(splash).peekNextStartedActivity() == null) ShadowDialog.getLatestDialog().findViewById(R.id.gdpr_dialog_btn).performClick();
        AppRun.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // follow fails unless the splash's last started activity is MainActivity; idle then runs
        // the work the new screen posted.
        ActivityController<MainActivity> c = AppRun.follow(splash, MainActivity.class);
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's animation runs as the frames of a screen would run it. */
    private static void settle(MainActivity main) {
        // 40 frames of 16 ms make 640 ms of simulated time, and computeScroll is called by hand in
        // each frame to move the drawer on, so afterwards it has come to rest open or closed.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
    }

    /** A tap on the toolbar's menu button. */
    private static void openDrawer(MainActivity main) {
        // The navigation button is the toolbar child whose content description equals the
        // toolbar's navigation content description; when none matches, nothing is clicked.
        for (int i = 0; i < main.toolbar.getChildCount(); i++)
            if (main.toolbar.getNavigationContentDescription().equals(main.toolbar.getChildAt(i).getContentDescription())) main.toolbar.getChildAt(i).performClick();
        settle(main);
    }

    private static void nav(MainActivity main, int id) {
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        settle(main);
    }

    private static Dialog dialog(MainActivity main, String tag) {
        DialogFragment f = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        // Null both when no fragment has the tag and when it holds no dialog, which the tests read
        // as the dialog being gone.
        return f == null ? null : f.getDialog();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /** Plays the first station of the list n times, as a user tapping its row. */
    private static void play(MainActivity main, int n) {
        ListView list = main.findViewById(R.id.emisorasListView);
        // The list may still be empty when the screen appears, so the helper waits for at least
        // one row.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Each of the n clicks on row 0 counts as one play; the rate tests reach their thresholds
        // this way.
        for (int i = 0; i < n; i++) list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        // the started service now shows among the running ones, as on Android
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(main, PlayerService.class);
        shadowOf(main.getSystemService(ActivityManager.class)).setServices(List.of(running));
    }

    private String title(MainActivity main) {
        // String.valueOf turns a null title into "null", so a mismatch fails the assertion rather
        // than throwing.
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    @Test
    public void drawerOpensSectionsAndTheAppReopensOnTheLastOfThem() {
        ActivityController<MainActivity> c = open();
        MainActivity main = c.get();
        assertEquals(context.getString(R.string.nav_stations), title(main));
        assertEquals(1, main.adContainer.getChildCount());
        int[][] sections = {{R.id.favorites_id, R.string.nav_favorites}, {R.id.top20_id, R.string.nav_top20},
                {R.id.settings_id, R.string.nav_settings}};
        for (int[] s : sections) {
            openDrawer(main);
            // While the drawer is open the ad container is GONE; after each navigation it is
            // VISIBLE again.
            assertEquals(View.GONE, main.adContainer.getVisibility());
            nav(main, s[0]);
            assertEquals(context.getString(s[1]), title(main));
            assertEquals(s[0], main.navigationView.getCheckedItem().getItemId());
            assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
            assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        }
        assertSame(main.settingsFragment, main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        assertFalse(main.settingsFragment.findPreference("privacy_settings").isVisible());
        // A new launch opens top 20, the section opened before settings, so opening settings does
        // not replace the saved LastSection.
        c.pause().stop().destroy();
        main = open().get();
        assertEquals(context.getString(R.string.nav_top20), title(main));
        assertSame(main.top20Fragment, main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
    }

    @Test
    public void savedSectionNumbersReopenTheirSections() {
        open();
        int[][] sections = {{1, R.id.favorites_id, R.string.nav_favorites}, {0, R.id.stations_id, R.string.nav_stations}};
        for (int[] s : sections) {
            // commit writes at once, so the MainActivity built next reads 1, then 0, as its
            // LastSection.
            context.getSharedPreferences("PriveRia", 0).edit().putInt("LastSection", s[0]).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(context.getString(s[2]), title(main));
            assertEquals(s[1], main.navigationView.getCheckedItem().getItemId());
        }
    }

    @Test
    public void rateOpensTheStorePageAndShareTheChooserWithTheAppsLink() {
        MainActivity main = open().get();
        // The web store link for this package; rate opens it, and share sends it as text/plain
        // through a chooser without changing the section.
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        openDrawer(main);
        nav(main, R.id.rate_id);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
        nav(main, R.id.share_id);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(context.getString(R.string.nav_stations), title(main));
    }

    @Test
    public void nightModeChangeRecreatesTheScreenAndPlaybackGoesOn() {
        ActivityController<MainActivity> c = open();
        MainActivity first = c.get();
        play(first, 1);
        nav(first, R.id.favorites_id);
        // The night qualifier plus configurationChange makes the activity be recreated, as
        // assertNotSame checks, while the service keeps playing.
        RuntimeEnvironment.setQualifiers("+night");
        c.configurationChange();
        idle();
        MainActivity main = c.get();
        assertNotSame(first, main);
        assertEquals(context.getString(R.string.nav_favorites), title(main));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertSame(service, main.playerService);
        assertFalse(service.stopped);
    }

    @Test
    public void batterySaverHintsAndItsButtonShowsTheBanner() {
        // With battery saver on before the screen opens, the showcase hint shows and no banner is
        // added until its button is pressed.
        shadowOf(context.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        MainActivity main = open().get();
        FrameLayout banner = main.findViewById(R.id.ad_view_container);
        assertTrue(main.batterySaverShowcase.isShowing());
        assertEquals(0, banner.getChildCount());
        main.batterySaverShowcase.findViewById(com.github.amlcurran.showcaseview.R.id.showcase_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.batterySaverShowcase.isShowing());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void sleepTimerFromTheSwitchOrTheToolbarShowsTimeLeftAndCancels() {
        MainActivity main = open().get();
        openDrawer(main);
        main.sleepSwitch.performClick();
        idle();
        click(dialog(main, "Sleep"), R.id.negative_button);
        assertFalse(main.sleepSwitch.isChecked());
        main.sleepSwitch.performClick();
        idle();
        ListView list = dialog(main, "Sleep").findViewById(R.id.list);
        // Row 1 is a 30-minute timer: 10 s later the dialog shows 00:29:50, or 00:29:49 when one
        // more tick has run.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        settle(main);
        assertNull(dialog(main, "Sleep"));
        assertTrue(main.sleepSwitch.isChecked());
        assertTrue(main.toolbar.getMenu().findItem(R.id.menu_sleep).isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        main.toolbar.getMenu().performIdentifierAction(R.id.menu_sleep, 0);
        idle();
        Dialog sleep = dialog(main, "Sleep");
        assertTrue(((TextView) sleep.findViewById(R.id.sleepTime)).getText().toString().matches("00:29:(49|50)"));
        // picked again while it runs: one countdown, from the new time
        list = sleep.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Picked again at 1800 s, 60 s later 1800 − 60 = 1740 = 29 * 60 seconds are left, so only
        // one countdown runs.
        assertEquals(29 * 60, main.sleepSeconds);
        main.toolbar.getMenu().performIdentifierAction(R.id.menu_sleep, 0);
        idle();
        sleep = dialog(main, "Sleep");
        // The positive button cancels the timer: the switch unchecks, the toolbar item hides, and
        // 31 minutes later, past the 30 set, the screen has still not finished.
        click(sleep, R.id.positive_button);
        assertNull(dialog(main, "Sleep"));
        assertFalse(main.sleepSwitch.isChecked());
        assertFalse(main.toolbar.getMenu().findItem(R.id.menu_sleep).isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(main.isFinishing());
    }

    private static void startSleep(MainActivity main, int row) {
        main.sleepSwitch.performClick();
        idle();
        ListView list = dialog(main, "Sleep").findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    @Test
    public void sleepTimerSurvivesRecreationAndAtZeroStopsPlaybackAndCloses() {
        ActivityController<MainActivity> c = open();
        play(c.get(), 1);
        startSleep(c.get(), 0);
        // Recreated 330 s into the timer, the new screen holds 540 s, nine whole minutes, with the
        // switch on and the same service still playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(330));
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        idle();
        MainActivity main = c.get();
        assertEquals(540, main.sleepSeconds);
        assertTrue(main.sleepSwitch.isChecked());
        assertSame(service, main.playerService);
        assertFalse(service.stopped);
        // When those 540 s run out, the activity finishes, the service stops with its player null,
        // and Current_Station_Id is stored as -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(540));
        assertTrue(main.isFinishing());
        assertTrue(service.stopped);
        assertNull(service.player);
        assertEquals(-1, context.getSharedPreferences("PriveRia", 0).getInt("Current_Station_Id", 0));
    }

    @Test
    public void savedSleepMinutesDropThePartMinuteAndAnOldScreenKeepsNoTimer() {
        ActivityController<MainActivity> c = open();
        play(c.get(), 1);
        startSleep(c.get(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(750));
        // 750 s in, recreation keeps 120 s: the seconds past the whole minute are dropped.
        c.recreate();
        assertEquals(120, c.get().sleepSeconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        // 70 s after that, 50 s are left, which is zero whole minutes, so the recreated screen has
        // no timer.
        c.recreate();
        idle();
        assertFalse(c.get().sleepActive);
        assertFalse(c.get().sleepSwitch.isChecked());
        // 15 minutes on, no countdown from a destroyed screen has finished the activity or stopped
        // the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(c.get().isFinishing());
        assertFalse(service.stopped);
    }

    private String like(MainActivity main) {
        // The first request recorded on the like endpoint for country nl, or null before the app
        // has sent one.
        for (String r : server.records) if (r.startsWith("POST /v1/pais/nl/like")) return r;
        return null;
    }

    @Test
    public void after25PlaysOver7DaysTheLikeDialogLeadsToRatingInTheStore() {
        MainActivity main = open().get();
        // 24 plays, a week moved back, then the 25th play: both thresholds are met, so the Like
        // dialog shows.
        play(main, 24);
        weekPasses();
        play(main, 1);
        click(dialog(main, "Like"), R.id.positive_button);
        AppRun.waitFor(() -> like(main) != null);
        assertTrue(like(main), like(main).contains("liked=1"));
        click(dialog(main, "Rate"), R.id.positive_button);
        Intent store = shadowOf(main).getNextStartedActivity();
        // The positive Rate button opens the store app's page for this package; after that,
        // another week and play bring no dialog.
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        weekPasses();
        play(main, 1);
        assertNull(dialog(main, "Rate"));
        assertNull(dialog(main, "Like"));
    }

    /** A week goes by since the first counted play. */
    private void weekPasses() {
        SharedPreferences prefs = context.getSharedPreferences("prefs_rate_app", 0);
        // Moves date_firstlaunch 7 × 86 400 000 = 604 800 000 ms into the past, so a week seems to
        // have passed; with no stored value it starts from 0.
        prefs.edit().putLong("date_firstlaunch", prefs.getLong("date_firstlaunch", 0) - 7 * 86400000L).commit();
    }

    /** The rate counters as earlier plays have left them. */
    private void ratePrefs(long plays, int daysAgo, boolean liked) {
        // Sets launch_count, the first launch daysAgo days back, the like flag and version code 1;
        // ratePrefs(24, 8, false), for example, makes the next play the 25th, eight days in.
        context.getSharedPreferences("prefs_rate_app", 0).edit().putLong("launch_count", plays)
                .putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 86400000L)
                .putBoolean("dont_show_like_again", liked).putInt("pref_app_version_code", 1).commit();
    }

    @Test
    public void dislikeLeadsToFeedbackThatReachesTheServer() {
        ratePrefs(24, 8, false);
        MainActivity main = open().get();
        play(main, 1);
        click(dialog(main, "Like"), R.id.negative_button);
        AppRun.waitFor(() -> like(main) != null);
        assertTrue(like(main), like(main).contains("liked=0"));
        Dialog feedback = dialog(main, "Like");
        View send = feedback.findViewById(R.id.positive_button);
        // Send stays disabled while the text is empty; the touch on it below must send nothing, as
        // the last assertion checks.
        assertFalse(send.isEnabled());
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        ((EditText) feedback.findViewById(R.id.feedback)).setText("Meer jazz");
        click(feedback, R.id.positive_button);
        // The feedback request carries the device id stored as UUID and the typed text.
        String deviceId = context.getSharedPreferences("PriveRia", 0).getString("UUID", null);
        AppRun.waitFor(() -> server.records.contains("POST /v1/pais/nl/feedback deviceId=" + deviceId + "&description=Meer jazz"));
        assertFalse(server.records.contains("POST /v1/pais/nl/feedback deviceId=" + deviceId + "&description="));
    }

    @Test
    public void laterOnTheRateDialogStartsTheCountAgain() {
        // liked true skips the Like dialog, so the 25th play opens Rate directly.
        ratePrefs(24, 8, true);
        MainActivity main = open().get();
        play(main, 1);
        click(dialog(main, "Rate"), R.id.neutral_button);
        assertNull(shadowOf(main).getNextStartedActivity());
        weekPasses();
        // The week moved back keeps the day threshold met, so only the count decides: 24 plays
        // after Later show no Rate dialog, and the 25th does.
        play(main, 24);
        assertNull(dialog(main, "Rate"));
        play(main, 1);
        assertTrue(dialog(main, "Rate").isShowing());
    }

    @Test
    public void ratePromptWaitsForBothThresholdsAndAnUpdateStartsAfresh() {
        // 40 plays but only 6 days, so the count alone does not prompt.
        ratePrefs(40, 6, true);
        MainActivity main = open().get();
        play(main, 1);
        assertNull(dialog(main, "Rate"));
        ratePrefs(30, 8, true);
        // With the stored version code changed to 0, the play counts as the first after an update:
        // launch_count restarts at 1 and no dialog shows, though 30 plays and 8 days were stored.
        context.getSharedPreferences("prefs_rate_app", 0).edit().putBoolean("dont_show_again", true).putInt("pref_app_version_code", 0).commit();
        play(main, 1);
        assertNull(dialog(main, "Rate"));
        assertEquals(1, context.getSharedPreferences("prefs_rate_app", 0).getLong("launch_count", 0));
    }

    @Test
    public void backClosesTheDrawerElseTheExitDialogCancelsBackgroundsOrExits() {
        MainActivity main = open().get();
        play(main, 1);
        openDrawer(main);
        // With the drawer open, back only closes it and no exit dialog appears.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(dialog(main, "Salir"));
        // Negative comes first, so its check sees no earlier move to back; neutral moves the task
        // back without finishing, and positive also finishes the screen and stops the service.
        int[] buttons = {R.id.negative_button, R.id.neutral_button, R.id.positive_button};
        for (int b : buttons) {
            main.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertEquals(context.getString(R.string.exit_dialog_title), ((TextView) dialog(main, "Salir").findViewById(R.id.title)).getText().toString());
            click(dialog(main, "Salir"), b);
            assertNull(dialog(main, "Salir"));
            assertEquals(b != R.id.negative_button, shadowOf(main).isTaskMovedToBack());
            assertEquals(b == R.id.positive_button, main.isFinishing());
            assertEquals(b == R.id.positive_button, service.stopped);
        }
    }

    @Test
    public void settingsShowsItsEntriesAndPrivacyOptionsOpenTheConsentForm() {
        // REQUIRED makes the privacy options row appear; h800dp gives a tall enough screen for
        // every row to be laid out, since getChildAt reaches only rows on screen.
        zzj.privacyOptions = ConsentRequirement.REQUIRED;
        RuntimeEnvironment.setQualifiers("h800dp");
        MainActivity main = open().get();
        RecyclerView rows = settings(main);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView summary = row.findViewById(android.R.id.summary);
            shown.add(((TextView) row.findViewById(android.R.id.title)).getText() + (summary == null || summary.getVisibility() != View.VISIBLE ? "" : ": " + summary.getText()));
        }
        assertEquals("[Privacy, Privacyopties, Privacybeleid: " + context.getString(R.string.url_privacy) + ", Gebruiksvoorwaarden: "
                + context.getString(R.string.url_terms) + ", Over, Versie: 4.9.419]", shown.toString());
        // Before this test stores any TCF strings, the form's answer is reported as cmp_2.
        assertEquals("cmp_answer_test Bundle[{name=cmp_2}]", consentAnswer(rows));
        // Rows 2 and 3 are the policy and terms links, and their taps start intents on the two
        // urls.
        rows.getChildAt(2).performClick();
        assertEquals(context.getString(R.string.url_privacy), shadowOf(main).getNextStartedActivity().getDataString());
        rows.getChildAt(3).performClick();
        assertEquals(context.getString(R.string.url_terms), shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static RecyclerView settings(MainActivity main) {
        openDrawer(main);
        nav(main, R.id.settings_id);
        return main.settingsFragment.getListView();
    }

    /** Taps "privacy options" and returns what the form's answer reported to analytics. */
    private String consentAnswer(RecyclerView rows) {
        List<String> events = FirebaseAnalytics.getInstance(context).a.events;
        events.clear();
        // Row 1 is privacy options; after clearing, its tap must leave exactly one event, the
        // form's answer.
        rows.getChildAt(1).performClick();
        idle();
        assertEquals(1, events.size());
        return events.get(0);
    }

    @Test
    public void consentAnswersAreReportedAsPersonalisedOrNot() {
        zzj.privacyOptions = ConsentRequirement.REQUIRED;
        RecyclerView rows = settings(open().get());
        // the form's answer as the consent SDK stores it (IAB TCF v2), Google being vendor 755
        String google = "0".repeat(754) + "1";
        // The app's default preferences file, package name plus _preferences; commit makes the
        // strings readable before the tap.
        SharedPreferences tcf = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        tcf.edit().putString("IABTCF_VendorConsents", google).putString("IABTCF_PurposeConsents", "1111111111").commit();
        assertEquals("cmp_answer_test Bundle[{name=cmp_0}]", consentAnswer(rows));
        // The second edit keeps VendorConsents from the first, changes the purpose consents and
        // adds legitimate-interest strings, turning the answer from cmp_0 into cmp_1.
        tcf.edit().putString("IABTCF_PurposeConsents", "1000000000").putString("IABTCF_VendorLegitimateInterests", google)
                .putString("IABTCF_PurposeLegitimateInterests", "0100001011").commit();
        assertEquals("cmp_answer_test Bundle[{name=cmp_1}]", consentAnswer(rows));
    }
}
