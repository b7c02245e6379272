/*
 * Translates Android audio-focus changes into the service's shared audioFocusState and
 * playOnFocusGain fields, then has the service act on them through applyAudioFocus when a player
 * exists.
 */
package playback;

import android.media.AudioManager;
import android.util.Log;

import androidx.media3.common.Player;

import com.priveria.radionederland.player.PlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerService service;

    public AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("PlayerService", "onAudioFocusChange. focusChange=" + focusChange);
        // audioFocusState: 0 = no focus, 1 = may duck, 2 = focused
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                service.audioFocusState = 2;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                service.audioFocusState = 0;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // remember whether playback was running when focus was lost
                service.audioFocusState = 0;
                Player player = service.player;
                // The null check keeps a transient loss that arrives before any player exists from
                // throwing; playOnFocusGain is then set to false.
                boolean wasPlaying = player != null && player.getPlayWhenReady();
                service.playOnFocusGain = wasPlaying;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                service.audioFocusState = 1;
                break;
        }
        // With no player, the new focus state is still recorded but is not applied here.
        if (service.player != null) {
            service.applyAudioFocus();
        }
    }
}
