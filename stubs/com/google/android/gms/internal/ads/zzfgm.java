// Stand-in for Google Mobile Ads' click-signal appender (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class zzfgm {
    public Uri zza(Uri uri, Context ctx, WebView view, Object activity) throws zzawp {
        return uri;
    }
}
