// Stand-in for the User Messaging Platform's form-load failure callback holder (not served here): never called, as the form never fails.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentFormListener;

public class zzbm {
    public zzbm(ConsentFormListener l) {
    }
}
