// Stand-in for Firebase Analytics' measurement IEventHandlerProxy (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdh {
    void zza(String origin, String name, Bundle params, long ts) throws RemoteException;
}
