// Stand-in for androidx.media's MediaBrowserImplApi23 as renamed by R8 (not served here).
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class f_2 extends e_2 {
    public f_2(Context c, ComponentName n, d cb) {
        super(c, n, cb);
    }
}
