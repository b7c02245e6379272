/*
 * Collects one-line static wrappers around Android calls that exist only on newer platform
 * releases: notification channel creation and lookup, audio focus requests, receiver registration
 * with export flags, canvas clipping, a StrictMode check and starting a foreground service. Each
 * method forwards its arguments to a single platform call and adds nothing, so callers must check
 * the running SDK level first. Channels are built by the new* methods, adjusted by the setters,
 * and found again by id through the get* methods.
 */
package com.google.android.material.checkbox;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.player.PlayerService;

import app.core.ActionReceiver;
import receivers.MediaReceiver;

public abstract class PlatformCalls {

    /**
     * This channel matches the id that getMediaPlaybackChannel looks up, so a lookup finds it only
     * after it has been created and registered with the manager.
     */
    public static NotificationChannel newMediaPlaybackChannel() {
        // Low importance posts notifications without a sound or heads-up popup.
        return new NotificationChannel("media_playback_channel", "Media Playback", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * This channel matches the id that getOfflineChannel looks up, and the caller chooses its
     * importance.
     */
    public static NotificationChannel newOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created on the manager.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getMediaPlaybackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("media_playback_channel");
    }

    public static void setPublicOnLockscreen(NotificationChannel channel) {
        // Public visibility shows the full notification content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setPlaybackDescription(NotificationChannel channel) {
        channel.setDescription("Playback controls");
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // AUDIOFOCUS_GAIN asks for focus of unknown duration; the returned builder still needs
        // build() before AudioManager can use it.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * The registerNotExportedReceiver overloads register receivers that only this app can reach.
     */
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNotExportedReceiver(Context context, ActionReceiver actionReceiver, IntentFilter filter) {
        // Same call as the overload above, typed for the app's own receiver class.
        context.registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNotExportedReceiver(Context context, MediaReceiver mediaReceiver, IntentFilter filter) {
        context.registerReceiver(mediaReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Removes the rectangle from the clip region, so later drawing on this canvas skips that
        // area until the clip is restored.
        canvas.clipOutRect(rect);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        // Only configures the builder; the check takes effect once the built policy is set on the
        // thread.
        builder.detectUnbufferedIo();
    }

    public static void startForegroundService(MainActivity activity, Intent intent) {
        // A service started this way must call startForeground soon after starting, or the system
        // stops it.
        activity.startForegroundService(intent);
    }

    /**
     * Unlike registerNotExportedReceiver, this receiver is exported, so other apps can send
     * broadcasts to it.
     */
    public static void registerExportedReceiver(PlayerService service, BroadcastReceiver receiver, IntentFilter filter) {
        service.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
