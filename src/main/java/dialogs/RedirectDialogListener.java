package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.startup.ResultListener;
import model.MessageInfo;
import rateapp.RateDialogCallback;

/**
 * Buttons of the redirect notice (kind 0, the only one used): positive opens the notice's link
 * and leaves the splash, negative goes on with startup.
 */
public final class RedirectDialogListener implements RateDialogCallback {
    public final ResultListener listener;
    public final MessageInfo messageInfo;

    /**
     * kind is not stored, so every kind behaves the same here.
     */
    public RedirectDialogListener(ResultListener listener, MessageInfo messageInfo, int kind) {
        this.listener = listener;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void onFeedbackSubmitted(Bundle bundle) {
        // messageInfo.url must be set here. It is turned back into a string for Uri.parse.
        listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageInfo.url.toString())));
        // Finishing the splash keeps startup from going on behind the opened link.
        listener.activity.finish();
    }

    @Override
    public final void onNegativeClick() {
        listener.onNoRedirect();
    }

    @Override
    public final void onNeutralClick() {
    }
}
