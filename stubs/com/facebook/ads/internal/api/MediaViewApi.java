// Stand-in for Facebook Audience Network' MediaViewApi (not served here).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(MediaViewConstructorParams p, MediaView v);
}
