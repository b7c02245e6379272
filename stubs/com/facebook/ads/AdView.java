// Stand-in for Facebook Audience Network' AdView (not served here).
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView v, Configuration c) {
    }
}
