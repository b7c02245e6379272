// Stand-in for Play Core's service-connection owner (not served here).
package serviceconnection;

import android.os.Handler;

public class ServiceConnectionHost {
    public HostLogger logger;

    public Handler handler() {
        return null;
    }
}
