// Stand-in for Google Mobile Ads' AdView (not served here): a plain View that reports no ad.
package com.google.android.gms.ads;

import adevents.AdEventListener;
import adevents.AdLoadError;
import ads.AdRequest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import banner.AdSize;

public class AdView extends BaseAdView {
    private AdEventListener listener;

    public AdView(Context c) {
        super(c);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdEventListener l) {
        listener = l;
    }

    public void a(AdRequest r) {
        AdEventListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(new AdLoadError()));
        }
    }
}
