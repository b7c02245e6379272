// Stand-in for Play services' IAccountAccessor.Stub.Proxy (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;

public class l0_2 implements IAccountAccessor {
    public l0_2(IBinder binder, String descriptor) {}
    public IBinder asBinder() { return null; }
    public Account zzb() { return null; }
}
