// Stand-in for Firebase Analytics' measurement AppMeasurementDynamiteService (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementCore;

public class AppMeasurementDynamiteService {
    public MeasurementCore m;
}
