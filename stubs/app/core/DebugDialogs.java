// Stand-in for Google Mobile Ads' debug dialogs (not served here).
package app.core;

import android.content.Context;

public class DebugDialogs {
    public static void showMessage(String msg, Context c, boolean a, boolean b) {
    }
}
