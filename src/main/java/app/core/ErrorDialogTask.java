/*
 * When run, it builds and shows an alert dialog titled Error or Info according to isError. With
 * dismissOnly it has one neutral Dismiss button; otherwise a Learn More button opens a help page
 * through DialogClickListener kind 2, next to a Dismiss button.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ads.AdsGlobals;

public final class ErrorDialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean dismissOnly;

    public ErrorDialogTask(Context context, String message, boolean isError, boolean dismissOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }

    @Override
    public final void run() {
        MainThreadHandler mainThreadHandler = AdsGlobals.instance.mainThreadHandler;
        Context context = this.context;
        // The builder comes from MainThreadHandler's static factory, bound to the stored context.
        AlertDialog.Builder builder = MainThreadHandler.createDialogBuilder(context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (this.dismissOnly) {
            // A null listener still closes the dialog on press, since alert dialog buttons dismiss
            // by default.
            builder.setNeutralButton("Dismiss", (DialogInterface.OnClickListener) null);
        } else {
            builder.setPositiveButton("Learn More", new DialogClickListener(this, 2));
            builder.setNegativeButton("Dismiss", (DialogInterface.OnClickListener) null);
        }
        builder.create().show();
    }
}
