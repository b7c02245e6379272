// Stand-in for Firebase Analytics' measurement service connection handler (not served here): dead SDK path, plain bodies.
package measurement;

public class ServiceConnectionHandler {
    public ServiceClient client;
}
