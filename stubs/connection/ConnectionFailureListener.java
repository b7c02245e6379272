// Stand-in for Play services' connection failure listener (not served here): dead SDK path, plain bodies.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult r);
}
