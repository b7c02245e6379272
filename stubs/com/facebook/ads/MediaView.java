// Stand-in for Facebook Audience Network' MediaView (not served here): a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public MediaViewConstructorParams mConstructorParams;

    public MediaView(Context c) {
        super(c);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
    }
}
