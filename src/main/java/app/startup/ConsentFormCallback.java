/*
 * Handles the end of the consent step for one of two targets, chosen by mode. Mode 0 treats the
 * target as the SplashActivity: it stores in the "PriveRia" preferences whether privacy options
 * are required and decides how the splash screen continues. Any other mode treats the target as a
 * SettingsConsentCallback and only reports the answer. Both paths sort the stored consent into
 * personalized, non-personalized or neither, and log the analytics event "cmp_answer_test" with
 * name cmp_0, cmp_1 or cmp_2. ConsentStartupCallback calls it with null when ads can already be
 * requested, without showing a form.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.priveria.radionederland.SplashActivity;

import consent.ConsentError;
import consent.ConsentFormListener;
import consent.ConsentRequirement;
import gdpr.ConsentUtils;
import settings.SettingsConsentCallback;
import settings.SettingsFragment;

public final class ConsentFormCallback implements ConsentFormListener {
    public final int mode;
    /**
     * The runtime type of target must match mode: a SplashActivity for 0, a
     * SettingsConsentCallback otherwise. A mismatch fails with ClassCastException in
     * handleFormResult.
     */
    public final Object target;

    public ConsentFormCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * A null formError means the form finished without error. A non-null one carries the code and
     * message that are logged.
     */
    public final void handleFormResult(ConsentError formError) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getClass();
                // On error, consent is treated as accepted and an interstitial is attempted, but
                // there is no return. Execution falls through to the requirement check, so the
                // error path also runs everything below.
                if (formError != null) {
                    Log.w("SplashActivity", "Consent gathering failed:" + formError.code + ": " + formError.message);
                    splashActivity.gdprAccepted = Boolean.TRUE;
                    splashActivity.showInterstitialIfPossible();
                }
                Log.d("SplashActivity", "CMP gathered");
                // When the privacy options requirement is REQUIRED, ConsentRequired is stored as
                // true in the "PriveRia" preferences.
                if (splashActivity.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentRequirement.REQUIRED) {
                    Log.d("SplashActivity", "CMP required");
                    splashActivity.helper.getClass();
                    SharedPreferences.Editor edit = splashActivity.getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("ConsentRequired", true);
                    edit.apply();
                    // gdprAccepted is set before the branch, so both the ad path and the timer
                    // path see the GDPR step as done.
                    splashActivity.gdprAccepted = Boolean.TRUE;
                    if (splashActivity.consentInformation.canRequestAds()) {
                        Log.d("SplashActivity", "Requesting Ads");
                        splashActivity.showInterstitialIfPossible();
                    } else {
                        Log.d("SplashActivity", "Can NOT request Ads");
                        // The timer is not started while an in-app update flow runs, because that
                        // flow decides how startup continues.
                        if (!splashActivity.updateFlowStarted) {
                            splashActivity.startTimer();
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The order of checks matters: personalized is tested first, and cmp_2 is
                    // logged only when neither check holds.
                    if (ConsentUtils.isPersonalized(splashActivity)) {
                        Log.d("SplashActivity", "Publicidad personalizada");
                        bundle.putString("name", "cmp_0");
                    } else if (ConsentUtils.isNonPersonalized(splashActivity)) {
                        Log.d("SplashActivity", "Publicidad NO personalizada");
                        bundle.putString("name", "cmp_1");
                    } else {
                        Log.d("SplashActivity", "Grrrr sin publicidad");
                        bundle.putString("name", "cmp_2");
                    }
                    splashActivity.analytics.a.zza("cmp_answer_test", bundle);
                    return;
                }
                // When no privacy options are required, false is stored, the older GDPR check
                // takes over, and no analytics event is logged on this path.
                Log.d("SplashActivity", "CMP NOT required. Old privacy message");
                splashActivity.helper.getClass();
                SharedPreferences.Editor edit = splashActivity.getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
                edit.putBoolean("ConsentRequired", false);
                edit.apply();
                splashActivity.checkGdprConsent();
                return;
            default:
                SettingsConsentCallback settingCMPInfo = (SettingsConsentCallback) target;
                settingCMPInfo.getClass();
                // In settings mode an error only logs and returns, so no analytics event is sent.
                if (formError != null) {
                    Log.e("SettingsFragment", "Error showing CMP form");
                    return;
                }
                Bundle answerBundle = new Bundle();
                SettingsFragment fragment = settingCMPInfo.fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the form finishes.
                if (ConsentUtils.isPersonalized(fragment.requireActivity())) {
                    Log.d("SettingsFragment", "Publicidad personalizada");
                    answerBundle.putString("name", "cmp_0");
                } else if (ConsentUtils.isNonPersonalized(fragment.requireActivity())) {
                    Log.d("SettingsFragment", "Publicidad NO personalizada");
                    answerBundle.putString("name", "cmp_1");
                } else {
                    Log.d("SettingsFragment", "Grrrr sin publicidad");
                    answerBundle.putString("name", "cmp_2");
                }
                fragment.analytics.a.zza("cmp_answer_test", answerBundle);
                return;
        }
    }
}
