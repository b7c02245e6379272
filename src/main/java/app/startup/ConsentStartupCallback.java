/*
 * Receives three kinds of callbacks for the SplashActivity. onSuccess gets an AppUpdateInfo from
 * an update check and either starts the update flow or records that none will run.
 * onConsentInfoUpdateFailure lets startup continue as if consent were accepted.
 * onConsentInfoUpdateSuccess either finishes the consent step at once or loads a consent form. In
 * both of those last cases the outcome is reported through a mode-0 ConsentFormCallback.
 */
package app.startup;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.priveria.radionederland.SplashActivity;

import consent.ConsentError;
import consent.ConsentInfoUpdateFailureCallback;
import consent.ConsentInfoUpdateSuccessCallback;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Mode is read only by onSuccess; the two consent callbacks ignore it and always act on the
 * activity.
 */
public final class ConsentStartupCallback implements OnSuccessListener<Object>, ConsentInfoUpdateSuccessCallback, ConsentInfoUpdateFailureCallback {
    public final int mode;
    public final SplashActivity activity;

    public ConsentStartupCallback(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        int mode = this.mode;
        SplashActivity activity = this.activity;
        // The result must be an AppUpdateInfo, or this cast throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // Mode 0 only resumes a developer-triggered update in progress. Any other mode checks for an
        // available update and records the outcome in updateFlowStarted.
        switch (mode) {
            case 0:
                activity.getClass();
                // Any other availability does nothing, and updateFlowStarted is left as it was.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity.startUpdateFlow(appUpdateInfo);
                    return;
                }
                return;
            default:
                activity.getClass();
                Log.d("SplashActivity", "checkForUpdate-complete-check, Ms Time=" + (System.currentTimeMillis() - activity.startTimeMillis.longValue()));
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Both update options are always set, so this check never fails
                    byte b = (byte) ((byte) (0 | 1) | 2);
                    if (b != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((b & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((b & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    // An allowed immediate update starts the update flow and marks it started. Otherwise it
                    // falls through and records FALSE.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build())) {
                        // The flag is set before the flow starts, so callbacks such as
                        // InterstitialAdListener and ConsentFormCallback already see a running
                        // update and do not start the timer or the main activity.
                        activity.updateFlowStarted = Boolean.TRUE;
                        Log.d("SplashActivity", "checkForUpdate:true");
                        activity.startUpdateFlow(appUpdateInfo);
                        return;
                    }
                }
                // Reached when no update is available or an immediate update is not allowed. FALSE
                // clears the condition that holds back the timer and the main activity.
                activity.updateFlowStarted = Boolean.FALSE;
                Log.d("SplashActivity", "checkForUpdate:false");
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        SplashActivity activity = this.activity;
        activity.getClass();
        Log.w("SplashActivity", "Consent gathering failed:" + error.code + ": " + error.message);
        // Mirrors the form-error path in ConsentFormCallback: a failed consent update does not
        // block startup.
        activity.gdprAccepted = Boolean.TRUE;
        activity.showInterstitialIfPossible();
    }

    @Override // consent.ConsentInfoUpdateSuccessCallback
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        activity.getClass();
        ConsentFormCallback consentFormCallback = new ConsentFormCallback(activity, 0);
        // If ads can already be requested, no form is loaded; the non-error path of
        // handleFormResult runs directly.
        if (zza.zza(activity).zzb().canRequestAds()) {
            consentFormCallback.handleFormResult(null);
        } else {
            // Loads the form through the consent SDK's loader, giving both supplied objects the
            // same mode-0 ConsentFormCallback.
            zzbn formLoader = zza.zza(activity).zzc();
            zzcr.zza();
            formLoader.zzb(new zzbl(activity, consentFormCallback), new zzbm(consentFormCallback));
        }
    }
}
