// Stand-in for Firebase Analytics' measurement trigger broadcast receiver (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import measurement.MeasurementCore;

public class zzq extends BroadcastReceiver {
    public zzq(MeasurementCore core) {}
    public void onReceive(Context c, Intent i) {}
}
