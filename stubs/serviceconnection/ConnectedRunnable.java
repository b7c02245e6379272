// Stand-in for Play Core's service-connected task (not served here): does nothing.
package serviceconnection;

import android.os.IBinder;
import android.support.v4.media.MediaServiceConnection;

public class ConnectedRunnable implements Runnable {
    public ConnectedRunnable(MediaServiceConnection connection, IBinder binder) {
    }

    @Override
    public void run() {
    }
}
