// Stand-in for Play services' sign-in client (not served here): dead SDK path, plain bodies.
package googleapi;

public interface SignInClient {
    void disconnect();
}
