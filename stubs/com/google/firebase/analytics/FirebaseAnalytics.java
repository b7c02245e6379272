// Stand-in for FirebaseAnalytics (not served here): one instance whose events stay in memory.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final AnalyticsDelegate a = new AnalyticsDelegate();

    public static FirebaseAnalytics getInstance(Context c) {
        return instance;
    }
}
