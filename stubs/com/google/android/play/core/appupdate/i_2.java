// Stand-in for an app-update internal renamed by R8 (not served here).
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i_2 {
    public i_2(Context context, j_2 factory) {
    }
}
