/*
 * Handles the back button by closing the navigation drawer if it is open. Otherwise it shows an
 * exit dialog whose title, message and three button labels come from string resources passed in as
 * fragment arguments, with an ExitDialogListener wrapping this callback set as its listener.
 */
package app.startup;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priveria.radionederland.MainActivity;

import dialogs.ExitDialogListener;

import rateapp.CustomDialogFragment;

public final class ExitDialogBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public ExitDialogBackCallback(MainActivity activity0) {
        // Passing true enables the callback from the start, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        activity = activity0;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity activity = this.activity;
        boolean isDrawerOpen = activity.drawerLayout.isDrawerOpen(GravityCompat.START);
        // With the drawer open, a back press only closes the drawer; the next press reaches the
        // dialog branch.
        if (isDrawerOpen) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundleDialog = new Bundle();
            // The labels are resolved from the activity's resources at press time, so they follow
            // the configuration current at that moment.
            bundleDialog.putString("title", activity.getResources().getString(AdIds.exit_dialog_title));
            bundleDialog.putString("message", activity.getResources().getString(AdIds.exit_dialog_message));
            bundleDialog.putString("positiveButtonText", activity.getResources().getString(AdIds.exit_dialog_boton_exit));
            bundleDialog.putString("negativeButtonText", activity.getResources().getString(AdIds.exit_dialog_boton_negative));
            bundleDialog.putString("neutralButtonText", activity.getResources().getString(AdIds.exit_dialog_boton_run_background));
            CustomDialogFragment customDialog = new CustomDialogFragment();
            customDialog.setArguments(bundleDialog);
            customDialog.listener = new ExitDialogListener(this);
            customDialog.show(transaction, "Salir");
        }
    }
}
