// Stand-in for Facebook Audience Network' MediaViewConstructorParams (not served here).
package com.facebook.ads.internal.api;

import android.content.Context;

public class MediaViewConstructorParams {
    public Context getContext() {
        return null;
    }
}
