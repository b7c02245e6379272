/*
 * Reacts to the buttons of the rating dialogs, with kind choosing the dialog served. Kind 0 serves
 * a dialog whose positive answer posts liked=1 and whose negative posts liked=0. Kind 1 serves the
 * feedback form, and kind 2 (the default branches) serves the rate prompt from showRateDialog. A
 * kind 0 positive opens the rate dialog, while a kind 0 negative opens the feedback dialog with a
 * kind 1 handler, so the kinds chain into one another. Answers are posted as form bodies to URLs
 * built from the api_domain, api_version and api_pais resources, and outcomes are saved in the
 * manager's SharedPreferences. Network errors are only logged, so the dialogs and stored flags
 * proceed regardless.
 */
package rateapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.remote.ApiClient;

import okhttp3.FormBody;

import java.util.Objects;

import util.AppVersionUtils;

import app.startup.AdIds;
import app.startup.LayoutRes;

public final class RateDialogActions implements RateDialogCallback {

    public final RateAppManager manager;
    public final int kind;

    public RateDialogActions(RateAppManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // rateapp.RateDialogCallback
    public final void onFeedbackSubmitted(Bundle bundle) {
        switch (kind) {
            // On a kind 0 positive, the rate dialog opens first, and dont_show_like_again is set
            // before liked=1 is reported.
            case 0: {
                manager.showRateDialog();
                SharedPreferences.Editor edit = manager.prefs.edit();
                edit.putBoolean("dont_show_like_again", true);
                edit.apply();

                final FormBody.Builder formDataBuilder = new FormBody.Builder();
                // The remaining fields are device and app metadata; note that the release string
                // from Build.VERSION.RELEASE is sent under the name api_level.
                formDataBuilder.add("deviceId", manager.deviceId);
                formDataBuilder.add("pais", manager.activity.getResources().getString(AdIds.api_pais));
                formDataBuilder.add("device", Build.MODEL);
                formDataBuilder.add("manufacturer", Build.MANUFACTURER);
                formDataBuilder.add("app_version", AppVersionUtils.getVersionName(manager.activity.getApplicationContext()));
                formDataBuilder.add("api_level", Build.VERSION.RELEASE);
                formDataBuilder.add("liked", "1");

                final FormBody data = formDataBuilder.build();

                // For example, domain D, version V and country C give D/V/pais/C/like.
                final String url = manager.activity.getApplicationContext().getResources().getString(AdIds.api_domain) +
                        "/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_version) +
                        "/pais/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_pais) +
                        "/like";
                try {
                    ApiClient.post(url, data);
                } catch (Exception err) {
                    Log.e("RateApp", String.valueOf(err.getMessage()));
                }
                return;
            }
            case 1:
                // feedback_message is present only when the dialog had the feedback key; without
                // it nothing is posted and the don't-show flag is left unchanged.
                if (bundle.containsKey("feedback_message")) {
                    final FormBody.Builder formDataBuilder = new FormBody.Builder();
                    formDataBuilder.add("deviceId", manager.deviceId);
                    formDataBuilder.add("description", Objects.requireNonNull(bundle.getString("feedback_message")));
                    final FormBody data = formDataBuilder.build();
                    final String url = manager.activity.getApplicationContext().getResources().getString(AdIds.api_domain) +
                            "/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_version) +
                            "/pais/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_pais) +
                            "/feedback";

                    try {
                        ApiClient.post(url, data);
                    } catch (Exception err) {
                        Log.e("RateApp", String.valueOf(err.getMessage()));
                    }
                    // The flag is set after the post attempt, whether or not the post succeeded.
                    RateAppManager.markDontShowAgain(manager);
                    return;
                }
                return;
            default:
                try {
                    manager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Context activity = manager.activity;
                    Toast.makeText(activity, activity.getString(AdIds.rate_toast_play_store_missing_error), Toast.LENGTH_SHORT).show();
                }
                RateAppManager.markDontShowAgain(manager);
        }
    }

    @Override // rateapp.RateDialogCallback
    public final void onNegativeClick() {
        switch (kind) {
            case 0: {
                // The flag is marked before the feedback dialog appears, so a negative answer
                // stops future prompts even if no feedback is ever sent.
                RateAppManager.markDontShowAgain(manager);
                Log.d("RateApp", "Creating feedback app dialog.");

                final FragmentManager supportFragmentManager = manager.activity.getSupportFragmentManager();
                final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                final Bundle bundle = new Bundle();
                bundle.putInt("view", LayoutRes.dialog_sendfeedback);
                bundle.putString("title", manager.activity.getResources().getString(AdIds.feedback_dialog_title));
                bundle.putString("message", manager.activity.getResources().getString(AdIds.feedback_dialog_message));
                bundle.putString('f' + "eedback", manager.activity.getResources().getString(AdIds.feedback_dialog_textarea));
                bundle.putString("positiveButtonText", manager.activity.getResources().getString(AdIds.feedback_dialog_positive));
                bundle.putString("negativeButtonText", manager.activity.getResources().getString(AdIds.feedback_dialog_negative));
                new CustomDialogFragment();
                final CustomDialogFragment dialogFeedbackFragment = new CustomDialogFragment();
                dialogFeedbackFragment.setArguments(bundle);
                // A kind 1 handler makes this dialog's positive button post the typed text to the
                // /feedback URL.
                dialogFeedbackFragment.listener = new RateDialogActions(manager, 1);
                dialogFeedbackFragment.show(transaction, "Like");

                final FormBody.Builder formDataBuilder = new FormBody.Builder();
                formDataBuilder.add("deviceId", manager.deviceId);
                formDataBuilder.add("pais", manager.activity.getResources().getString(AdIds.api_pais));
                formDataBuilder.add("device", Build.MODEL);
                formDataBuilder.add("manufacturer", Build.MANUFACTURER);
                formDataBuilder.add("app_version", AppVersionUtils.getVersionName(manager.activity.getApplicationContext()));
                formDataBuilder.add("api_level", Build.VERSION.RELEASE);
                // This uses the same fields and /like URL as the kind 0 positive path, with liked
                // set to 0.
                formDataBuilder.add("liked", "0");

                final FormBody data = formDataBuilder.build();

                final String url = manager.activity.getApplicationContext().getResources().getString(AdIds.api_domain) +
                        "/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_version) +
                        "/pais/" + manager.activity.getApplicationContext().getResources().getString(AdIds.api_pais) +
                        "/like";

                try {
                    ApiClient.post(url, data);
                } catch (Exception err) {
                    Log.e("RateApp", String.valueOf(err.getMessage()));
                }

                break;
            }
            case 1:
            default:
                // A negative on the feedback or rate dialog only marks the prompt as not to be
                // shown again.
                RateAppManager.markDontShowAgain(manager);
                break;
        }
    }

    @Override // rateapp.RateDialogCallback
    public final void onNeutralClick() {
        switch (kind) {
            // A neutral click on kinds 0 and 1 does nothing beyond the dismissal that
            // DialogButtonListener performs.
            case 0:
            case 1:
                break;
            default:
                // A kind 2 neutral click resets date_firstlaunch to now and launch_count to 0,
                // restarting the counts stored under those keys.
                SharedPreferences.Editor edit = manager.prefs.edit();
                edit.putLong("date_firstlaunch", System.currentTimeMillis());
                edit.putLong("launch_count", 0L);
                edit.apply();
        }
    }
}
