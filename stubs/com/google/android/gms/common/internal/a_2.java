// Stand-in for Play services' IAccountAccessor.Stub descriptor holder (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

public class a_2 {
    public static int m;
}
