// Stand-in for Google Mobile Ads' API-level util base (not served here).
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import com.google.android.gms.internal.ads.zzbdg$zzq;

/**
 * Checks all give false and lookups null; no argument is read.
 */
public class BaseHelper {
    public boolean isInSplitScreen(Activity a, Configuration c) {
        return false;
    }

    public Intent createSettingsIntent(Activity a) {
        return null;
    }

    public zzbdg$zzq getDataState(Context c, TelephonyManager t) {
        return null;
    }

    public void createNotificationChannel(Context c) {
    }

    public boolean isNotificationChannelDisabled(Context c) {
        return false;
    }
}
