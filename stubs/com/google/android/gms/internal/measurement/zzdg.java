// Stand-in for Firebase Analytics' measurement IBundleReceiver (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdg {
    void zza(Bundle b) throws RemoteException;
}
