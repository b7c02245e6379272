// Stand-in for Play services' BaseOnConnectionFailedListener (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void onConnectionFailed(ConnectionResult r);
}
