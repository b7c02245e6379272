// Stand-in for Play services' BaseGmsClient (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.os.IInterface;
import java.util.Set;

public class f_2 {
    public IInterface getService() { return null; }
    public void getRemoteService(IAccountAccessor accessor, Set scopes) {}
    public Set getScopes() { return null; }
    public static BaseGmsClient.BaseOnConnectionFailedListener zzc(f_2 client) { return null; }
}
