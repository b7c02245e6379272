// Stand-in for Play services' SignInResponse (not served here): dead SDK path, plain bodies.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult n;
    public zav o;
}
