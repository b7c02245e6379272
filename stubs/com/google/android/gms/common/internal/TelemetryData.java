// Stand-in for Play services' TelemetryData (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

public class TelemetryData {}
