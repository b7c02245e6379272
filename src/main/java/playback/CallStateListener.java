/*
 * Pauses playback when a call rings or is answered, and resumes it when the line goes idle. The
 * service's pausedByUser flag tells a call pause apart from a user pause. Each call branch clears
 * the flag before pausing, which is what later lets the idle branch resume.
 */
package playback;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.player.PlayerService;

public final class CallStateListener extends PhoneStateListener {
    public final PlayerService service;

    public CallStateListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING && service.player != null) {
            if (service.isPlaying()) {
                // Marks this pause as not user-initiated, so CALL_STATE_IDLE may resume it.
                service.pausedByUser = false;
                service.pause();
                ((MainActivity) service.activity).updatePlaybackButtons(false, true);
                Log.i("PlayerService", "State : RING RING");
            }
        }
        if (state == TelephonyManager.CALL_STATE_OFFHOOK && service.player != null) {
            if (service.isPlaying()) {
                service.pausedByUser = false;
                service.pause();
                ((MainActivity) service.activity).updatePlaybackButtons(false, true);
                Log.i("PlayerService", "State : OFFHOOK");
            }
        }
        if (state == TelephonyManager.CALL_STATE_IDLE && service.player != null) {
            if (service.isPaused()) {
                // Resumes only when pausedByUser is false; if it is true at idle, playback stays
                // paused after the call.
                if (!service.pausedByUser) {
                    service.resume();
                    Log.i("PlayerService", "State : IDLE");
                }
            }
        }
    }
}
