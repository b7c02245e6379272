// Stand-in for Play services' failure forwarder (not served here): dead SDK path, plain bodies.
package connection;

import com.google.android.gms.common.ConnectionResult;

public class FailureForwarder {
    public void onConnectionFailed(ConnectionResult r) {}
}
