// Stand-in for Play services' GoogleApiManager connection (not served here): dead SDK path, plain bodies.
package googleapi;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    public void handleFailure(ConnectionResult r, Exception e) {}
}
