package com.google.android.material.snackbar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.priveria.radionederland.SplashActivity;

/**
 * Splash click handlers. Kind 1: the offline retry button (arg = the splash's intent) starts the
 * splash again. Kind 2: the GDPR dialog button (arg = the dialog) stores the answer and goes on.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;
    public final Object arg;

    /**
     * kind picks the branch. Any value other than 1 takes the GDPR branch, where arg must be an
     * AlertDialog.
     */
    public SplashClickListener(int kind, SplashActivity activity, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // finish does not end this method, so the same intent starts a fresh splash in
                // place of this one.
                activity.finish();
                activity.startActivity((Intent) arg);
                return;
            default:
                SharedPreferences.Editor edit = activity.getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
                edit.putBoolean("GdprAnswer", true);
                // apply writes in the background, so gdprAccepted carries the answer for this run
                // without reading it back.
                edit.apply();
                activity.gdprAccepted = Boolean.TRUE;
                ((AlertDialog) arg).dismiss();
                activity.showInterstitialIfPossible();
        }
    }
}
