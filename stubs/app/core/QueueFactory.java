// Stand-in for Google Mobile Ads' request queue factory (not served here).
package app.core;

import android.content.Context;
import com.google.android.gms.internal.ads.zzaqt;

public class QueueFactory {
    public static zzaqt create(Context c) {
        return null;
    }
}
