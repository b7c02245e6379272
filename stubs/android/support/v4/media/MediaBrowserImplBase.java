// Stand-in for androidx.media's MediaBrowserImplBase (internal to a served library, out of reach here): connects nothing.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class MediaBrowserImplBase {
    public MediaBrowserImplBase(Context c, ComponentName n, MediaBrowserCompat.ConnectionCallback cb) {
    }
}
