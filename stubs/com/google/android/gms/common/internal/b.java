// Stand-in for Play services' BaseConnectionCallbacks (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b {
    void onConnected(Bundle b);
    void onConnectionSuspended(int cause);
}
