/*
 * A single dialog click listener serves three roles by kind: 0 stores the clicked index in an
 * AtomicInteger, 1 dismisses a TouchHandler, and any other kind opens a fixed help page using an
 * ErrorDialogTask's context.
 */
package app.core;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import ads.AdsGlobals;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((AtomicInteger) this.target).set(which);
                return;
            case 1:
                ((TouchHandler) this.target).dismiss();
                return;
            default:
                MainThreadHandler mainThreadHandler = AdsGlobals.instance.mainThreadHandler;
                MainThreadHandler.openUrl(((ErrorDialogTask) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
