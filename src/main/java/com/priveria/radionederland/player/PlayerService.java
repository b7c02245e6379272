/*
 * Streams a station through ExoPlayer as a foreground service, with a media session, a
 * notification and broadcast receivers for media buttons and noisy audio output. play builds the
 * player lazily, then takes audio focus, a partial wake lock and a Wi-Fi lock, activates the
 * session and shows the notification. pause and stop arm the stop countdown on the main-thread
 * handler, and play or resume cancel it. updatePlaybackState maps a player state onto the session,
 * the notification and the hosting activity, and applyAudioFocus acts on audioFocusState.
 */
package com.priveria.radionederland.player;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.checkbox.PlatformCalls;
import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.R;
import com.priveria.radionederland.stations.Station;

import app.core.ActionReceiver;
import playback.AudioFocusListener;
import playback.CallStateListener;
import playback.MediaPlayerBinder;
import playback.PlayerEventListener;
import receivers.MediaReceiver;
import storage.FavoriteStore;
import util.AppVersionUtils;

/**
 * Foreground service that streams the current station. A pause or stop starts a ten-minute
 * countdown (com.facebook.ads.MergedRunnable) that then releases the player, the locks and the foreground.
 */
public class PlayerService extends Service {

    /**
     * Null until the first play; play builds a new one whenever it finds null.
     */
    public ExoPlayer player;
    // The player itself; MergedRunnable stops it before releasing player.
    public ExoPlayer lastBuiltPlayer;
    /**
     * Added to each newly built player in play.
     */
    public Player.Listener playerListener;
    public Station station;
    /**
     * The hosting MainActivity, typed as Object; updatePlaybackState casts it, so it must be set
     * before any state update reaches the service.
     */
    public Object activity;
    public final FavoriteStore favoriteStore = new FavoriteStore();
    public MediaSessionCompat mediaSession;
    /**
     * Registered in play only when a new player is built, for ACTION_AUDIO_BECOMING_NOISY.
     */
    public ActionReceiver noisyReceiver;
    /**
     * Receives the notification's play, pause and stop broadcasts; registered in onCreate and
     * unregistered in onDestroy, so it lives as long as the service.
     */
    private MediaReceiver mediaReceiver;
    private final AudioFocusListener focusListener = new AudioFocusListener(this);
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;

    /**
     * Bound to the main looper, so the countdown runs on the UI thread alongside the other calls
     * into this service.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable stopCountdownTask = new com.facebook.ads.MergedRunnable(this, 14);
    /**
     * Ticks left: pause sets 600 and posts the first run after 1000 ms, giving the ten minutes;
     * stopPlayback sets 0 so a single run tears down at once.
     */
    public int stopCountdown;
    public boolean sleepTimerActive;
    public boolean stopped;

    public boolean lastReportedPlayWhenReady;
    public int lastReportedPlaybackState;
    /**
     * Compared with maxRetries in updatePlaybackState: with maxRetries 3, a retryCount of 4 makes
     * the session report STATE_ERROR.
     */
    public int retryCount;
    public int maxRetries = 3;
    /**
     * 0, 1 or 2 as read by applyAudioFocus; requestAudioFocus sets 2 when focus is granted.
     */
    public int audioFocusState;
    public boolean playOnFocusGain;
    public boolean pausedByUser;
    public Boolean stoppedByNoise = Boolean.FALSE;
    public Boolean userStopped = Boolean.FALSE;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "PlayerService");
        noisyReceiver = new ActionReceiver(this);
        mediaReceiver = new MediaReceiver();
        mediaReceiver.service = this;
        IntentFilter filter = new IntentFilter(MediaReceiver.ACTION_PLAY);
        filter.addAction(MediaReceiver.ACTION_PAUSE);
        filter.addAction(MediaReceiver.ACTION_STOP);
        // From Android 13 (TIRAMISU) the receiver goes through
        // PlatformCalls.registerNotExportedReceiver; older versions use the plain registerReceiver
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformCalls.registerNotExportedReceiver(this, mediaReceiver, filter);
        } else {
            registerReceiver(mediaReceiver, filter);
        }
        // LISTEN_CALL_STATE needs READ_PHONE_STATE; without it calls are not followed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new CallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder for each bind, wrapping this service.
        return new MediaPlayerBinder(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mediaReceiver);
        mediaSession.release();
        super.onDestroy();
    }

    /**
     * Streams the station; its url is stored URL-safe Base64. A null player (first play, retry,
     * or after the countdown) is built anew with the listener and the noisy receiver.
     */
    public void play(Station station) {
        this.station = station;
        // Cancels a countdown left by an earlier pause, so the new stream is not released ten
        // minutes later.
        handler.removeCallbacks(stopCountdownTask);
        sleepTimerActive = false;
        stopped = false;
        // The noisy receiver is registered together with each newly built player, never for a
        // player that is reused.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            lastBuiltPlayer = player;
            playerListener = new PlayerEventListener(this);
            player.addListener(playerListener);
            IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PlatformCalls.registerNotExportedReceiver(this, noisyReceiver, noisyFilter);
            } else {
                registerReceiver(noisyReceiver, noisyFilter);
            }
        }
        // Replaces the current item even when the station is the same; formatUrl turns the stored
        // url into the uri played.
        player.setMediaItem(MediaItem.fromUri(AppVersionUtils.formatUrl(station.getUrl())));
        // playWhenReady is set before prepare, so playback starts as soon as enough is buffered.
        player.setPlayWhenReady(true);
        player.prepare();
        requestAudioFocus();
        // Each lock is created and acquired only while its field is null, so repeated plays do not
        // acquire it twice.
        if (wakeLock == null) {
            wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PlayerService:wake");
            wakeLock.acquire();
        }
        if (wifiLock == null) {
            wifiLock = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "PlayerService:wifi");
            wifiLock.acquire();
        }
        mediaSession.setActive(true);
        // showNotification calls startForeground, so the service enters or refreshes the
        // foreground here.
        showNotification(true);
    }

    /**
     * Tears everything down at once, through the countdown task with nothing left to count.
     */
    public void stopPlayback() {
        stopCountdown = 0;
        stopCountdownTask.run();
        // Reset after the teardown, so the next play starts with a full set of retries.
        retryCount = 0;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        stopCountdown = 600;
        sleepTimerActive = true;
        // Removing before posting keeps a single pending task, and a repeated pause restarts the
        // count from 600.
        handler.removeCallbacks(stopCountdownTask);
        handler.postDelayed(stopCountdownTask, 1000);
    }

    /**
     * Pauses and drops the stream, so resume starts it live again.
     */
    public void stop() {
        pausedByUser = true;
        pause();
        if (player != null) {
            // Stopping after the pause leaves the player in STATE_IDLE, which makes resume go
            // through play and start the stream afresh.
            player.stop();
        }
    }

    public void resume() {
        pausedByUser = false;
        stoppedByNoise = Boolean.FALSE;
        retryCount = 0;
        // Rebuilds through play when there is no player, after stop or an error (IDLE), or when
        // the stream ended; otherwise it only unpauses the player in place.
        if (player == null || player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED) {
            play(station);
            return;
        }
        handler.removeCallbacks(stopCountdownTask);
        sleepTimerActive = false;
        requestAudioFocus();
        player.setPlayWhenReady(true);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isBuffering() {
        // Buffering counts only while the player is meant to play.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_BUFFERING;
    }

    /**
     * A station is held but neither plays nor buffers.
     */
    public boolean isPaused() {
        return station != null && !isPlaying() && !isBuffering();
    }

    public boolean isCountdownRunning() {
        return sleepTimerActive;
    }

    /**
     * audioFocusState: 0 pauses, 1 ducks, 2 restores the volume and resumes a play lost to a
     * transient loss.
     */
    public void applyAudioFocus() {
        if (audioFocusState == 0) {
            pause();
            return;
        }
        // State 1 ducks to 20% volume; state 2 restores full volume.
        player.setVolume(audioFocusState == 1 ? 0.2f : 1.0f);
        if (audioFocusState == 2 && playOnFocusGain) {
            // Cleared before resume, so one focus gain resumes only once.
            playOnFocusGain = false;
            resume();
        }
    }

    /**
     * Keeps the session state, the notification and the activity's play/pause buttons and
     * progress in step with the player.
     */
    public void updatePlaybackState(int state, boolean playWhenReady) {
        // Example: state READY with playWhenReady true gives playing, clears retryCount, reports
        // STATE_PLAYING and shows the pause action; IDLE with playWhenReady false and retryCount 0
        // reports STATE_STOPPED with paused true.
        boolean buffering = playWhenReady && state == Player.STATE_BUFFERING;
        boolean playing = playWhenReady && state == Player.STATE_READY;
        if (playing) {
            retryCount = 0;
        }
        // A stream that ended counts as paused: resume starts it again.
        boolean paused = !playWhenReady || state == Player.STATE_ENDED;
        // With the retries spent, the stop after the error keeps the session in the error state.
        int sessionState = buffering ? PlaybackStateCompat.STATE_BUFFERING : playing ? PlaybackStateCompat.STATE_PLAYING
                : retryCount > maxRetries ? PlaybackStateCompat.STATE_ERROR : state == Player.STATE_IDLE || state == Player.STATE_ENDED ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_PAUSED;
        // Play, pause and stop are always offered, and the position is reported as unknown at
        // speed 1.0.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP)
                .setState(sessionState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build());
        // Redraws the foreground notification from station, so a station must already be set.
        showNotification(!paused);
        ((MainActivity) activity).updatePlaybackButtons(buffering, paused);
    }

    public void stopForegroundService() {
        // The int flag form of stopForeground; both variants remove the notification as the
        // service leaves the foreground.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    public void stopForegroundLegacy() {
        // The older boolean form, where true also removes the notification.
        stopForeground(true);
    }

    private void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // From Android O the request is an AudioFocusRequest from PlatformCalls carrying
        // focusListener; older versions ask for AUDIOFOCUS_GAIN on STREAM_MUSIC.
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? audioManager.requestAudioFocus(PlatformCalls.newAudioFocusRequestBuilder().setOnAudioFocusChangeListener(focusListener).build())
                : audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // A request that is not granted leaves audioFocusState unchanged.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = 2;
        }
    }

    /**
     * The foreground notification on "media_playback_channel": play or pause, and stop, go to
     * MediaReceiver.
     */
    private void showNotification(boolean playing) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O the channel is created only when the lookup finds none, so later calls
        // reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PlatformCalls.getMediaPlaybackChannel(manager) == null) {
            NotificationChannel channel = PlatformCalls.newMediaPlaybackChannel();
            PlatformCalls.setPlaybackDescription(channel);
            PlatformCalls.setPublicOnLockscreen(channel);
            manager.createNotificationChannel(channel);
        }
        // SINGLE_TOP lets a tap reuse a MainActivity already on top instead of stacking another.
        Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "media_playback_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(station.getName())
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(playing ? R.drawable.ic_action_pause : R.drawable.ic_action_play,
                        getString(playing ? R.string.label_pause : R.string.label_play),
                        action(playing ? MediaReceiver.ACTION_PAUSE : MediaReceiver.ACTION_PLAY))
                .addAction(R.drawable.ic_action_stop, getString(R.string.label_stop), action(MediaReceiver.ACTION_STOP))
                .setStyle(new MediaStyle().setMediaSession(mediaSession.getSessionToken()).setShowActionsInCompactView(0, 1));
        // Always id 1, so each call replaces the same notification rather than adding one.
        startForeground(1, builder.build());
    }

    private PendingIntent action(String action) {
        // setPackage keeps the broadcast inside this app; all actions share request code 0, but
        // their action strings differ, so their PendingIntents stay distinct.
        return PendingIntent.getBroadcast(this, 0, new Intent(action).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }
}
