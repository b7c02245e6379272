// Stand-in for Google Mobile Ads' tagging-library JS interface (not served here).
package tagging;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.zzfgm;

public class ClickTagger {
    public WebView webView;
    public Context context;
    public zzfgm altSignalAppender;
    public zzfgm signalAppender;
    public Pinger pinger;
}
