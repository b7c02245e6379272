// Stand-in for the User Messaging Platform's form-shown callback holder (not served here): keeps the listener to report to.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentFormListener;

public class zzbl {
    final ConsentFormListener listener;

    public zzbl(Activity a, ConsentFormListener l) {
        listener = l;
    }
}
