// Stand-in for Google Mobile Ads' main-thread util (not served here).
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

public class MainThreadHandler {
    public static SharedState sharedState;
    public boolean screenUnlocked;

    public static void openUrl(Context c, Uri u) {
    }

    public static AlertDialog.Builder createDialogBuilder(Context c) {
        return null;
    }

    public static Object resolveUri(Uri u) {
        return null;
    }
}
