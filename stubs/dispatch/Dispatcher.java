// Stand-in for Picasso's Dispatcher (not served here).
package dispatch;

import android.os.Handler;

public class Dispatcher {
    public Handler handler;
}
