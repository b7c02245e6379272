// Stand-in for Firebase Analytics' measurement AppMetadata parcel (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

public class zzo {}
