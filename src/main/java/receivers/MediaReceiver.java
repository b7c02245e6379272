package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.priveria.radionederland.player.PlayerService;

/**
 * The play, pause and stop actions of the player notification. PlayerService registers it for
 * this app only, so the actions reach the service that shows them.
 */
public final class MediaReceiver extends BroadcastReceiver {
    public static final String ACTION_PLAY = "com.priveria.radionederland.action.PLAY";
    public static final String ACTION_PAUSE = "com.priveria.radionederland.action.PAUSE";
    public static final String ACTION_STOP = "com.priveria.radionederland.action.STOP";

    /**
     * Set by PlayerService when it registers this receiver.
     */
    public PlayerService service;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("PlayerService", "MediaReceiver " + action);
        // With the constant first, a null action matches nothing instead of throwing.
        if (ACTION_PLAY.equals(action)) {
            // Cleared before resume so the service treats playback as wanted again.
            service.userStopped = Boolean.FALSE;
            service.resume();
        } else if (ACTION_PAUSE.equals(action)) {
            // A user pause stays paused after a call.
            service.userStopped = Boolean.TRUE;
            service.pausedByUser = true;
            service.pause();
        } else if (ACTION_STOP.equals(action)) {
            // A stop counts as a user stop, but pausedByUser is left as it was.
            service.userStopped = Boolean.TRUE;
            service.stop();
        }
    }
}
