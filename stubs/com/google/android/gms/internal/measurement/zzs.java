// Stand-in for Firebase Analytics' measurement log level enum (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG, ERROR, WARN, VERBOSE, INFO
}
