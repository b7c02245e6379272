// Stand-in for Play services' ConnectionProgressReportCallbacks (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface d {
    void b(ConnectionResult r);
}
