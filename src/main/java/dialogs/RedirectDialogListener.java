package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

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
    public final int kind;

    public RedirectDialogListener(ResultListener listener, MessageInfo messageInfo, int kind) {
        this.listener = listener;
        this.messageInfo = messageInfo;
        this.kind = kind;
    }

    @Override
    public final void onFeedbackSubmitted(Bundle bundle) {
        try {
            listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageInfo.url.toString())));
        } catch (ActivityNotFoundException e) {
            Log.e("SplashActivity", "No app to open " + messageInfo.url);
        }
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
