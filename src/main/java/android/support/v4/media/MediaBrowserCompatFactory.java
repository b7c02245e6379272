/*
 * Picks the media browser implementation once, at construction, from the running API level: 26 and
 * above, 23 to 25, or the base one below 23.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserCompatFactory {
    /**
     * True when the MediaBrowserCompat tag is loggable at DEBUG level; read once at class load.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    /**
     * Set in every constructor branch; its runtime class depends on the API level.
     */
    public final MediaBrowserImplBase impl;

    public MediaBrowserCompatFactory(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback) {
        if(Build.VERSION.SDK_INT >= 26) {
            this.impl = new MediaBrowserImplApi26(context, serviceComponent, callback);
        }
        else if(Build.VERSION.SDK_INT >= 23) {
            this.impl = new MediaBrowserImplApi23(context, serviceComponent, callback);
        }
        else {
            this.impl = new MediaBrowserImplBase(context, serviceComponent, callback);
        }
    }
}
