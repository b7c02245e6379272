/*
 * Holds the rating-prompt state for an activity: a private SharedPreferences file named
 * "prefs_rate_app", prompt thresholds set from outside, and the device id that RateDialogActions
 * sends with its requests. showRateDialog builds the dialog's arguments from string resources and
 * attaches a RateDialogActions of kind 2, whose branches handle opening the store listing,
 * declining and postponing. markDontShowAgain writes the dont_show_again flag that several of
 * those outcomes set.
 */
package rateapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priveria.radionederland.MainActivity;

import app.startup.AdIds;

import storage.FavoriteStore;

/**
 * Manages showing the dialogs to *rate my app* and *send feedback*.
 */
public final class RateAppManager {
    /**
     * This is not assigned in this class; RateDialogActions reads it into every form body it
     * builds.
     */
    public String deviceId;

    /**
     * Prompt settings that MainActivity sets before it checks whether to show the prompt.
     */
    public long launchesUntilPrompt = 0;
    public long daysUntilPrompt = 0;
    public final FragmentActivity activity;
    public boolean showLikeDialog = false;
    public boolean resetOnUpdate = false;
    public final SharedPreferences prefs;
    public final FavoriteStore favorites;

    public RateAppManager(MainActivity activity) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("prefs_rate_app", Context.MODE_PRIVATE);
        favorites = new FavoriteStore();
    }

    /**
     * The method is static and takes the manager explicitly; apply() writes asynchronously, so the
     * flag may not be on disk yet when this returns.
     */
    public static void markDontShowAgain(RateAppManager manager) {
        SharedPreferences.Editor edit = manager.prefs.edit();
        edit.putBoolean("dont_show_again", true);
        edit.apply();
    }

    public final void showRateDialog() {
        Log.d("RateApp", "Creating do you like app dialog.");
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        final Bundle bundle = new Bundle();
        bundle.putString("title", activity.getResources().getString(AdIds.rate_dialog_title));
        bundle.putString("message", activity.getResources().getString(AdIds.rate_dialog_message));
        bundle.putString("positiveButtonText", activity.getResources().getString(AdIds.rate_dialog_positive));
        bundle.putString("negativeButtonText", activity.getResources().getString(AdIds.rate_dialog_negative));
        bundle.putString("neutralButtonText", activity.getResources().getString(AdIds.rate_dialog_neutral));
        new CustomDialogFragment();
        final CustomDialogFragment rateDialog = new CustomDialogFragment();
        rateDialog.setArguments(bundle);
        // Kind 2 selects the default branches of RateDialogActions: positive opens the store
        // listing, negative marks the prompt as not to be shown again, and neutral resets the
        // launch date and count.
        rateDialog.listener = new RateDialogActions(this, 2);
        // show commits the transaction itself, adding the fragment under the tag "Rate".
        rateDialog.show(transaction, "Rate");
    }
}
