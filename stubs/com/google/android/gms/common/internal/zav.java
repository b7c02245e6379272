// Stand-in for Play services' ResolveAccountResponse (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder n;
    public ConnectionResult o;
}
