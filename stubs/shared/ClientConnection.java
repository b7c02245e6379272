// Stand-in for Play services' GoogleApiManager client connection (not served here): dead SDK path, plain bodies.
package shared;

import com.google.android.gms.common.ConnectionResult;

public class ClientConnection {
    public Object manager;
    public Object key;
    public boolean connected;
    public Object client;
    public Object accessor;
    public Object scopes;
    public void onSignInFailed(ConnectionResult r) {}
}
