// Stand-in for androidx.media's MediaBrowserImplApi26 (internal to a served library, out of reach here).
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class MediaBrowserImplApi26 extends MediaBrowserImplApi23 {
    public MediaBrowserImplApi26(Context c, ComponentName n, MediaBrowserCompat.ConnectionCallback cb) {
        super(c, n, cb);
    }
}
