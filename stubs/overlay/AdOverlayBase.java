// Stand-in for Google Mobile Ads' ad overlay base (not served here).
package overlay;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.internal.ads.zzcgm;

public class AdOverlayBase {
    public final Activity activity;
    public int state;
    public zzcgm webView;
    public AdOverlayInfo adOverlayInfo;

    public AdOverlayBase(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle b) {
    }

    public void zzc() {
    }
}
