/*
 * Serves SplashActivity in two roles. It receives the result of the in-app update flow, and it
 * handles the outcome of the redirect message check. showRedirectDialog shows a dialog built from
 * a MessageInfo, and onNoRedirect marks the redirect step done so startup can go on.
 * onActivityResult checks for an update again unless the result is RESULT_OK.
 */
package app.startup;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentTransaction;

import com.priveria.radionederland.SplashActivity;

import dialogs.RedirectDialogListener;
import model.MessageInfo;
import rateapp.CustomDialogFragment;

public final class ResultListener implements ActivityResultCallback {
    public final SplashActivity activity;

    public ResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void showRedirectDialog(MessageInfo messageInfo) {
        Log.d("SplashActivity", "onGetRedirectActive()");
        Bundle bundle = new Bundle();
        bundle.putString("title", messageInfo.title);
        bundle.putString("message", messageInfo.message);
        SplashActivity splashActivity = this.activity;
        bundle.putString("positiveButtonText", splashActivity.getResources().getString(AdIds.redirect_dialog_positive));
        bundle.putString("negativeButtonText", splashActivity.getResources().getString(AdIds.redirect_dialog_negative));
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.setArguments(bundle);
        // The listener gets this object, the same MessageInfo and mode 0, so the button choice can
        // be handled with the original message at hand.
        dialog.listener = new RedirectDialogListener(this, messageInfo, 0);
        FragmentTransaction transaction = splashActivity.getSupportFragmentManager().beginTransaction();
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.show(transaction, "Update");
    }

    public final void onNoRedirect() {
        Log.d("SplashActivity", "onGetRedirectDisable");
        Boolean redirectLoaded = Boolean.TRUE;
        SplashActivity splashActivity = this.activity;
        // redirectLoaded is one of the conditions AdsInitTask and InterstitialAdListener check
        // before starting the timer or the main activity.
        splashActivity.redirectLoaded = redirectLoaded;
        splashActivity.showInterstitialIfPossible();
    }

    @Override
    public final void onActivityResult(Object result) {
        int resultCode = ((ActivityResult) result).getResultCode();
        SplashActivity splashActivity = this.activity;
        // Cancellation and every result code other than RESULT_OK both run checkForAppUpdate
        // again, so each time the user declines, the update check repeats. RESULT_OK only logs.
        if (resultCode == Activity.RESULT_CANCELED) {
            Log.d("SplashActivity", "Update canceled by user! Result Code: " + resultCode);
            splashActivity.checkForAppUpdate();
        } else if (resultCode == Activity.RESULT_OK) {
            Log.d("SplashActivity", "Update success! Result Code: " + resultCode);
        } else {
            Log.d("SplashActivity", "Update Failed! Result Code:" + resultCode);
            splashActivity.checkForAppUpdate();
        }
    }
}
