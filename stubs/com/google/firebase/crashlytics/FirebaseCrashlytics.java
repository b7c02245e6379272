// Stand-in for FirebaseCrashlytics (not served here): custom keys are kept in memory and logged.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;

public class FirebaseCrashlytics {
    static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final HashMap<String, String> keys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
        Log.d("FirebaseCrashlytics", key + "=" + value);
    }
}
