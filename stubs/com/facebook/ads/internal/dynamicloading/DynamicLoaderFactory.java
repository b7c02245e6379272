// Stand-in for Facebook Audience Network' DynamicLoaderFactory (not served here).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context c) {
        return null;
    }
}
