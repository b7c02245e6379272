// Stand-in for androidx.media's MediaBrowserImplBase as renamed by R8 (not served here): connects nothing.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class e_2 {
    public e_2(Context c, ComponentName n, d cb) {
    }
}
