// Stand-in for the User Messaging Platform's ConsentInformation (not served here): info updates succeed, ads may be requested, privacy options not required unless a test sets them.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInfo;
import consent.ConsentInfoUpdateFailureCallback;
import consent.ConsentInfoUpdateSuccessCallback;
import consent.ConsentRequirement;

public class zzj {
    public static ConsentRequirement privacyOptions = ConsentRequirement.NOT_REQUIRED;

    public void requestConsentInfoUpdate(Activity a, ConsentInfo params, ConsentInfoUpdateSuccessCallback ok, ConsentInfoUpdateFailureCallback fail) {
        new Handler(Looper.getMainLooper()).post(ok::onConsentInfoUpdateSuccess);
    }

    public ConsentRequirement getPrivacyOptionsRequirementStatus() {
        return privacyOptions;
    }

    /**
     * Always true; the real ConsentInformation depends on consent status.
     */
    public boolean canRequestAds() {
        return true;
    }
}
