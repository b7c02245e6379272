/*
 * Reacts to media3 player events for PlayerService. It forwards changes in play/pause and playback
 * state to updatePlaybackState, recovers or retries failed streams, and on final failure stops
 * playback, shows a warning toast and may post an error report. The lastReportedPlayWhenReady and
 * lastReportedPlaybackState fields on the service are shared by both state callbacks, so each
 * combination is reported once whichever callback fires first. Error handling changes
 * service.retryCount and service.player, and restarts playback through service.play.
 */
package playback;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.R;
import com.priveria.radionederland.player.PlayerService;

import callbacks.ErrorReportCallback;

import okhttp3.Request;
import okhttp3.FormBody;

import java.util.Objects;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.remote.ApiClient;

import util.AppVersionUtils;

public final class PlayerEventListener implements Player.Listener {

    public final PlayerService service;

    public PlayerEventListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Log.d("PlayerService", "onPlayWhenReadyChanged - " + playWhenReady);
        int playbackState = service.player.getPlaybackState();
        // Reports only when the (playWhenReady, state) pair differs from the last reported pair.
        // For example, if onPlaybackStateChanged already reported (true, READY), a following
        // onPlayWhenReadyChanged(true) while the state is READY reports nothing.
        if (service.lastReportedPlayWhenReady != playWhenReady || service.lastReportedPlaybackState != playbackState) {
            service.updatePlaybackState(playbackState, playWhenReady);
            service.lastReportedPlayWhenReady = playWhenReady;
            service.lastReportedPlaybackState = playbackState;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // These Crashlytics custom keys hold the station and the last reported state so that a
        // later crash report carries them. They are set on every state change, before the dedupe
        // check.
        FirebaseCrashlytics.getInstance().setCustomKey("station_name", service.station.getName());
        FirebaseCrashlytics.getInstance().setCustomKey("lastReportedPlayWhenReady", Boolean.toString(service.lastReportedPlayWhenReady));
        FirebaseCrashlytics.getInstance().setCustomKey("lastReportedPlaybackState", Integer.toString(service.lastReportedPlaybackState));
        FirebaseCrashlytics.getInstance().setCustomKey("player_state", Integer.toString(playbackState));
        boolean playWhenReady = service.player.getPlayWhenReady();
        // This is the same check as in onPlayWhenReadyChanged, except that here the state comes
        // from the argument and playWhenReady is read from the player.
        if (service.lastReportedPlayWhenReady != playWhenReady || service.lastReportedPlaybackState != playbackState) {
            service.updatePlaybackState(playbackState, playWhenReady);
            service.lastReportedPlayWhenReady = playWhenReady;
            service.lastReportedPlaybackState = playbackState;
        }

        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.d("PlayerService", "onPlaybackStateChanged state idle");
                break;
            case Player.STATE_BUFFERING:
                Log.d("PlayerService", "onPlaybackStateChanged state buffering");
                break;
            case Player.STATE_READY:
                Log.d("PlayerService", "onPlaybackStateChanged onPlaybackStateChanged state ready");
                break;
            case Player.STATE_ENDED:
                Log.d("PlayerService", "onPlaybackStateChanged state ended");
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.d("PlayerService", "@onError:" + service.station.getId() + "-" + service.station.getName() + "-" + AppVersionUtils.formatUrl(service.station.getUrl()));

        // The comparison is inclusive. If retryCount starts at 0 and maxRetries is 3, counts 0
        // through 3 each allow a retry (four in all), and the fifth counted error falls through to
        // stop. A behind-live-window error does not increment the count.
        if (service.retryCount <= service.maxRetries) {
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Falling behind the live window is recovered on the same player by jumping to the
                // default live position and preparing again.
                service.player.seekToDefaultPosition();
                service.player.prepare();
            } else {
                service.retryCount = service.retryCount + 1;
                // The listener is detached and the reference cleared before play, so the old
                // player delivers no further callbacks and play starts from a null player.
                service.player.removeListener(service.playerListener);
                service.player = null;
                service.play(service.station);
            }
        } else {
            // Retries are used up, so playback is stopped and then a message is chosen.
            service.stop();
            // When the station's geoblock flag is 1 and the stored country code differs from the
            // api_pais resource (both trimmed), the geoblock toast is shown and no error report is
            // sent.
            if (service.station.isGeoblocked() == 1 && !service.favoriteStore.getCountryCode(service.getApplicationContext()).trim().equals(service.getApplicationContext().getResources().getString(R.string.api_pais).trim())) {
                Log.d("Pais", service.favoriteStore.getCountryCode(service.getApplicationContext()) + "-" + service.getApplicationContext().getResources().getString(R.string.api_pais));
                String geoblockedMessage = service.getResources().getString(R.string.geoblocked_toast);
                LayoutInflater inflater = (LayoutInflater) service.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent because the view becomes the toast's custom view.
                View layout_parent = inflater.inflate(R.layout.custom_toast_warning, null);
                TextView toast_text = layout_parent.findViewById(R.id.warningToast);
                toast_text.setText(geoblockedMessage);

                Toast toast = new Toast(service.getApplicationContext());
                toast.setView(layout_parent);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            } else {
                // The error report carries the station id, the device maker and model, the message
                // prefixed with a fixed version string, the full stack trace and the SDK level.
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("id_emisora", Integer.toString(service.station.getId()));
                formBuilder.add("manufacturer", Build.MANUFACTURER);
                formBuilder.add("device", Build.MODEL);
                // requireNonNull throws if the playback error carries no message.
                formBuilder.add("message", "4.9.419-" + Objects.requireNonNull(error.getMessage()));
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                error.printStackTrace(pw);
                String sStackTrace = sw.toString();
                formBuilder.add("stacktrace", sStackTrace);
                formBuilder.add("api", String.valueOf(Build.VERSION.SDK_INT));
                FormBody formBody = formBuilder.build();

                String stationErrorDesc = service.getResources().getString(R.string.station_error_desc);
                LayoutInflater inflater = (LayoutInflater) service.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout_parent = inflater.inflate(R.layout.custom_toast_warning, null);
                TextView toast_text = layout_parent.findViewById(R.id.warningToast);
                toast_text.setText(stationErrorDesc);

                Toast toast = new Toast(service.getApplicationContext());
                toast.setView(layout_parent);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();

                try {
                    // The endpoint is built as api_domain/api_version/error from resources. The
                    // request gets basic auth from ApiClient and is sent asynchronously, and
                    // ErrorReportCallback receives the response.
                    String url = service.getResources().getString(R.string.api_domain) + "/" + service.getResources().getString(R.string.api_version) + "/error";
                    Request request = ApiClient.addBasicAuth(new Request.Builder()
                            .url(url)
                            .method("POST", formBody)
                            .build());
                    ApiClient.client.newCall(request).enqueue(new ErrorReportCallback());
                } catch (Exception ex) {
                    Log.e("PlayerService", String.valueOf(ex.getMessage()));
                }
            }

            ((MainActivity) service.activity).findViewById(R.id.ac_progressBar).setVisibility(View.GONE);

            // Moves the media session to STATE_ERROR at position 0 and speed 1.0, so that media
            // controllers see the failure.
            MediaSessionCompat mediaSession = service.mediaSession;
            long updateTime = SystemClock.elapsedRealtime();
            // The error state with no actions; elapsedRealtime fills the update-time slot.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0, 1.0f, updateTime).build());
            Log.e("PlayerService", error.getMessage());
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
}
