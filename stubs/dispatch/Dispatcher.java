// Stand-in for Picasso's Dispatcher (internal to a served library, out of reach here).
package dispatch;

import android.os.Handler;

public class Dispatcher {
    public Handler handler;
}
