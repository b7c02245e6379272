/*
 * Drives the radio player end to end under Robolectric. Each test starts MainActivity against a
 * local ApiServer and plays a station whose stream points at a WAV served by that server. It then
 * checks what the screen, the PlayerService's media3 player, its media session and its foreground
 * notification report. play() creates the one service instance by hand and hands its binder to the
 * activity, and whenPlaying() runs an action the moment playback first starts. Because the player
 * works on its own threads, runUntil advances Robolectric's clock in steps while real time passes,
 * until a condition holds or 30 wall-clock seconds run out.
 */
package com.priveria.radionederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.priveria.radionederland.player.PlayerService;
import com.priveria.radionederland.stations.Station;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import database.StationDatabase;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Null until the first play(); a later play() keeps this instance and only checks the recorded
     * start intent.
     */
    private PlayerService service;

    @Before
    public void setUp() {
        // Drops the shared database singleton so each test opens a fresh helper rather than one
        // left by an earlier test in the same JVM.
        StationDatabase.instance = null;
        server = AppRun.server();
        // Granted before the activity exists, so a permission check made at startup or on play
        // already passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // commit() writes synchronously, so the home country "nl" is stored before the activity
        // reads it; the failing-stream test switches it to "de".
        app.getSharedPreferences("PriveRia", 0).edit().putString("CountryCode", "nl").commit();
        AppRun.installProviders();
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The station as the app's store hands it out (its url URL-safe Base64). */
    private Station station(int id, String name, String freq, String city, int geoblocked) {
        // For id 1 the url is base + "/streams/1.wav", the request later looked for in
        // server.records.
        Station s = new Station(id, name, server.base + "/streams/" + id + ".wav", null, id + ".png");
        s.setFrecuencia(freq);
        s.setCiudad(city);
        s.setGeoblocked(geoblocked);
        StationDatabase.getInstance(app).insertStation(s);
        // The row is read back by id instead of returning s, so tests play the station in the form
        // the store returns; no match means the insert did not land and the AssertionError fails
        // the test.
        for (Object o : StationDatabase.getInstance(app).getStations()) if (((Station) o).getId() == id) return (Station) o;
        throw new AssertionError();
    }

    /** Runs the main looper in steps of Robolectric's clock (ExoPlayer's own threads run meanwhile) until the condition holds. */
    private void runUntil(long stepMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idleFor moves the clock by stepMs and runs due main-thread tasks; the short real
            // sleep gives the player's threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silent early exit.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * playStation as a row does; the started service is created as Android would, and its binder
     * handed to the app's MediaServiceConnection (here rather than by Robolectric, so no looper runs between).
     */
    private void play(Station station) {
        // Robolectric then refuses the activity's own bind call, so the only onServiceConnected is
        // the direct one below.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        main.playStation(station);
        // playStation must have called startService; the recorded intent is consumed here and
        // checked to name PlayerService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        if (service == null) {
            // Runs onCreate, then onStartCommand with flags 0 and start id 1.
            service = Robolectric.buildService(PlayerService.class, started).create().startCommand(0, 1).get();
            main.serviceConnection.onServiceConnected(started.getComponent(), service.onBind(started));
        }
    }

    /** Plays the first station and runs the action the moment the player reports playing (the 2-second WAV ends right after). */
    private void whenPlaying(Runnable action) {
        play(station(1, "Radio Noord", "97.5 FM", "Groningen", 0));
        // A one-element array lets the anonymous listener set the flag; it also keeps the action
        // to a single run if playing toggles again later.
        boolean[] done = {false};
        // The listener is added before any looper runs, since play() runs none, so the first
        // change to playing is not missed.
        service.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying && !done[0]) {
                    done[0] = true;
                    action.run();
                }
            }
        });
        runUntil(20, () -> done[0]);
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int sessionState() {
        // Reads through the session's controller, so it checks the state the service published to
        // the session.
        return service.mediaSession.getController().getPlaybackState().getState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingStationStartsServiceWithNotificationAndPlays() {
        // The checks run inside the action because once the short stream ends the buttons and
        // session state change.
        whenPlaying(() -> {
            assertTrue(shown(R.id.ac_botonpause));
            assertFalse(shown(R.id.ac_botonplay));
            assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState());
        });
        // The manual onServiceConnected in play() is what sets playerService on the activity.
        assertSame(service, main.playerService);
        assertTrue(server.records.contains("GET /streams/1.wav"));
        // The saved current station id; a default of 0 would mean nothing was saved.
        assertEquals(1, app.getSharedPreferences("PriveRia", 0).getInt("Current_Station_Id", 0));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("media_playback_channel", n.getChannelId());
        assertEquals("Radio Noord", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Radio Noord", ((TextView) main.findViewById(R.id.station_name)).getText().toString());
        assertEquals("97.5 FM, Groningen", ((TextView) main.findViewById(R.id.station_description)).getText().toString());
    }

    @Test
    public void pauseAndPlayFromScreen() {
        whenPlaying(() -> main.findViewById(R.id.ac_botonpause).performClick());
        assertFalse(service.player.getPlayWhenReady());
        assertTrue(shown(R.id.ac_botonplay));
        assertFalse(shown(R.id.ac_botonpause));
        main.findViewById(R.id.ac_botonplay).performClick();
        assertTrue(service.player.getPlayWhenReady());
        assertFalse(shown(R.id.ac_botonplay));
        // the pause dropped the stream, so play fetches it live again
        runUntil(20, () -> Collections.frequency(server.records, "GET /streams/1.wav") == 2);
    }

    @Test
    public void endedStreamShowsPlayAndPlayStartsItAgain() {
        whenPlaying(() -> { });
        // Waits for the stream to run out on its own after playback began.
        runUntil(20, () -> service.player.getPlaybackState() == Player.STATE_ENDED);
        assertTrue(shown(R.id.ac_botonplay));
        assertFalse(shown(R.id.ac_botonpause));
        // An ended stream is published to the session as STOPPED, not PAUSED.
        assertEquals(PlaybackStateCompat.STATE_STOPPED, sessionState());
        main.findViewById(R.id.ac_botonplay).performClick();
        // Play after the end requests the stream again, giving a second GET.
        runUntil(20, () -> Collections.frequency(server.records, "GET /streams/1.wav") == 2);
    }

    @Test
    public void pauseAndPlayFromNotification() {
        // While playing, slot 0 of the notification is the pause action; send() checks its label
        // before tapping it.
        whenPlaying(() -> send(0, R.string.label_pause));
        idle();
        assertFalse(service.player.getPlayWhenReady());
        assertTrue(shown(R.id.ac_botonplay));
        // After pausing, the same slot 0 carries the play label; stop sits in slot 1.
        send(0, R.string.label_play);
        idle();
        assertTrue(service.player.getPlayWhenReady());
        send(1, R.string.label_stop);
        idle();
        assertFalse(service.player.getPlayWhenReady());
        // Stop from the notification counts as a user pause.
        assertTrue(service.pausedByUser);
    }

    /** Taps the foreground notification's action. */
    private void send(int action, int label) {
        // The last foreground notification is read each time, so each check proves the service
        // reposted it with the buttons for the current state.
        Notification.Action a = shadowOf(service).getLastForegroundNotification().actions[action];
        assertEquals(app.getString(label), a.title.toString());
        try {
            // Sending only queues the work; callers run idle() before checking the result.
            a.actionIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void audioFocusLossPausesAndGainResumes() {
        // A transient loss is delivered straight to the listener the service registered.
        whenPlaying(() -> focus().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT));
        assertFalse(service.player.getPlayWhenReady());
        focus().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.player.getPlayWhenReady());
    }

    private AudioManager.OnAudioFocusChangeListener focus() {
        // The listener of the most recent focus request recorded by the shadow AudioManager, which
        // is the one made when playback started.
        return shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
    }

    @Test
    public void callPausesAndItsEndResumesUnlessUserPaused() {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing while playing pauses without any looper run.
        whenPlaying(() -> shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING));
        assertFalse(service.player.getPlayWhenReady());
        assertTrue(shown(R.id.ac_botonplay));
        // The call ending resumes because the pause came from the call, not the user.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(service.player.getPlayWhenReady());
        // A user pause here makes the next call end leave playback paused.
        main.findViewById(R.id.ac_botonpause).performClick();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(service.player.getPlayWhenReady());
    }

    @Test
    public void becomingNoisyPauses() {
        // idle() afterwards delivers the broadcast to the registered receiver.
        whenPlaying(() -> app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
        idle();
        assertFalse(service.player.getPlayWhenReady());
        assertTrue(service.stoppedByNoise);
        assertTrue(shown(R.id.ac_botonplay));
    }

    @Test
    public void failingStreamIsRetriedThenToastedAndReported() {
        // abroad, a geoblocked station's 403 ends with the geoblocked notice and no report
        app.getSharedPreferences("PriveRia", 0).edit().putString("CountryCode", "de").commit();
        // Geoblocked flag 1 with country "de" takes the abroad branch.
        play(station(4, "Wereldomroep", "1008 AM", "Hilversum", 1));
        // Larger steps, since the retries take longer than a normal start.
        runUntil(50, () -> ShadowToast.getLatestToast() != null);
        // The counter stands at maxRetries + 1 when the toast shows, e.g. 4 for a maxRetries of 3.
        assertEquals(service.maxRetries + 1, service.retryCount);
        assertEquals(app.getString(R.string.geoblocked_toast), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.warningToast)).getText().toString());
        assertFalse(shown(R.id.ac_progressBar));
        assertEquals(PlaybackStateCompat.STATE_ERROR, sessionState());
        // No error report is posted in the abroad case.
        assertFalse(server.records.stream().anyMatch(r -> r.startsWith("POST /v1/error")));
        // at home the same failure is the generic notice, reported to the server
        app.getSharedPreferences("PriveRia", 0).edit().putString("CountryCode", "nl").commit();
        // Cleared so the later toast check cannot read the abroad toast.
        ShadowToast.reset();
        play(station(4, "Wereldomroep", "1008 AM", "Hilversum", 1));
        // The report carries the station id as id_emisora=4.
        runUntil(50, () -> server.records.stream().anyMatch(r -> r.startsWith("POST /v1/error") && r.contains("id_emisora=4")));
        assertEquals(app.getString(R.string.station_error_desc), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.warningToast)).getText().toString());
    }

    @Test
    public void countdownAfterPauseStopsService() {
        whenPlaying(() -> main.findViewById(R.id.ac_botonpause).performClick());
        // 599 seconds after the pause the service still runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(599));
        assertFalse(service.stopped);
        // Two more seconds, 601 in all, pass the countdown, so the stop falls between 599 and 601
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(service.stopped);
        // Stopping releases the player, leaves the foreground and deactivates the session.
        assertNull(service.player);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(service.mediaSession.isActive());
    }

    @Test
    public void recreatedMainActivityBindsToRunningService() {
        whenPlaying(() -> main.findViewById(R.id.ac_botonpause).performClick());
        // Reports PlayerService as running, so the recreated activity binds to it instead of
        // starting playback anew.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PlayerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        MainActivity old = main;
        main = controller.recreate().get();
        assertNotSame(old, main);
        // The bind is only recorded, as play() declared the service unbindable, so the connection
        // is called by hand next.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(main.serviceConnection));
        main.serviceConnection.onServiceConnected(new ComponentName(app, PlayerService.class), service.onBind(new Intent(app, PlayerService.class)));
        assertSame(service, main.playerService);
        // Connecting also points the service back at the new activity.
        assertSame(main, service.activity);
        assertEquals("Radio Noord", ((TextView) main.findViewById(R.id.station_name)).getText().toString());
        // The new screen shows the paused state from before the recreate.
        assertTrue(shown(R.id.ac_botonplay));
        assertFalse(shown(R.id.ac_botonpause));
    }
}
