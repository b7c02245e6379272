// Stand-in for Play services' connection client (not served here): dead SDK path, plain bodies.
package connection;

public class ConnectionClient {
    public void onConnectedInternal() {}
    public void onConnectionSuspended(int cause) {}
}
