// Stand-in for the User Messaging Platform's consent form loader (not served here): no form is needed, so the listener hears no error on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public class zzbn {
    public void zzb(zzbl ok, zzbm fail) {
        new Handler(Looper.getMainLooper()).post(() -> ok.listener.handleFormResult(null));
    }
}
