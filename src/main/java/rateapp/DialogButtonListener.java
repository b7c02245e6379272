/*
 * Handles the negative (kind 0) and neutral (any other kind) buttons of a CustomDialogFragment by
 * forwarding the click to the fragment's listener, if one is set, and then dismissing the fragment
 * in both cases.
 */
package rateapp;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final CustomDialogFragment dialog;

    public DialogButtonListener(CustomDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The listener is looked up at click time, so one assigned after the dialog was
                // built is still used.
                RateDialogCallback rateDialogCallback = dialog.listener;
                if (rateDialogCallback != null) {
                    rateDialogCallback.onNegativeClick();
                }
                dialog.dismiss();
                break;
            }
            default:
                RateDialogCallback rateDialogCallback = dialog.listener;
                if (rateDialogCallback != null) {
                    rateDialogCallback.onNeutralClick();
                }
                dialog.dismiss();
        }
    }
}
