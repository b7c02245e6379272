// Stand-in for Google Mobile Ads' BaseAdView (not served here): a plain FrameLayout.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.internal.client.AdViewDelegate;

/**
 * The real BaseAdView extends ViewGroup; this stub extends FrameLayout instead.
 */
public class BaseAdView extends FrameLayout {
    public AdViewDelegate m;

    public BaseAdView(Context context) {
        super(context);
    }
}
