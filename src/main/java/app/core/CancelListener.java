/*
 * Turns a dialog cancel, such as a back press, into the owning TouchHandler's dismiss, so
 * cancelling ends the same way as closing.
 */
package app.core;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final TouchHandler owner;

    public CancelListener(TouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.dismiss();
    }
}
