// Stand-in for Facebook Audience Network' AdViewParentApi (not served here).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration c);
}
