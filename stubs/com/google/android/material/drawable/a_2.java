// Stand-in for an R8 API-level outline parked in Material (not served here): the notification service lookup, answered by the context.
package com.google.android.material.drawable;

import android.app.NotificationManager;
import android.content.Context;

public class a_2 {
    public static Object e(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
