// Stand-in for Play services' IAccountAccessor.Stub.Proxy (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class l0_2 implements k_2 {
    public l0_2(IBinder binder, String descriptor) {}
    public IBinder asBinder() { return null; }
}
