// Stand-in for Google Mobile Ads' debug gesture recorder (not served here).
package app.core;

import com.google.android.gms.internal.ads.zzdxb;

public class GestureRecorder {
    public void zzm(zzdxb g) {
    }
}
