package dialogs;

import android.os.Bundle;

import app.startup.ExitDialogBackCallback;
import rateapp.RateDialogCallback;

/**
 * Buttons of the exit dialog: positive exits the app, neutral keeps it running in the background,
 * negative only closes the dialog.
 */
public final class ExitDialogListener implements RateDialogCallback {
    public final ExitDialogBackCallback callback;

    public ExitDialogListener(ExitDialogBackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFeedbackSubmitted(Bundle bundle) {
        // The positive button shuts the whole app down, not only this screen.
        callback.activity.shutdownApp();
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onNeutralClick() {
        // nonRoot is true, so the task moves back whatever activity is at its root and playback
        // carries on.
        callback.activity.moveTaskToBack(true);
    }
}
