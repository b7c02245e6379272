// Stand-in for an app-update internal renamed by R8 (internal to a served library, out of reach here).
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i_2 {
    public i_2(Context context, j_2 factory) {
    }
}
