// Stand-in for Play services' ApiException (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.api;

public class h_2 extends Exception {
    public h_2(Status status) {}
}
