/*
 * Binder carrying the PlayerService instance, through its service field, to clients that bind.
 */
package playback;

import android.os.Binder;

import com.priveria.radionederland.player.PlayerService;

public final class MediaPlayerBinder extends Binder {

    public final PlayerService service;

    public MediaPlayerBinder(PlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }
}
