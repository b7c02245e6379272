// Stand-in for Firebase Analytics' event logger (not served here): keeps each event in memory and logs it.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class AnalyticsDelegate {
    public final ArrayList<String> events = new ArrayList<>();

    public void zza(String name, Bundle params) {
        String event = name + " " + params;
        events.add(event);
        Log.d("FA", "Logging event: " + event);
    }
}
