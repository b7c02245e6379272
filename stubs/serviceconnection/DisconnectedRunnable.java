// Stand-in for Play Core's service-disconnected task (not served here): does nothing.
package serviceconnection;

import android.support.v4.media.MediaServiceConnection;

public class DisconnectedRunnable implements Runnable {
    public DisconnectedRunnable(MediaServiceConnection connection, int kind) {
    }

    @Override
    public void run() {
    }
}
