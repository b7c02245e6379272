// Stand-in for androidx.media's MediaBrowserImplApi26 as renamed by R8 (not served here).
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class g_2 extends f_2 {
    public g_2(Context c, ComponentName n, d cb) {
        super(c, n, cb);
    }
}
