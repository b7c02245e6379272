// Stand-in for Firebase Analytics' measurement remote service facade (not served here): dead SDK path, plain bodies.
package measurement;

public class RemoteServiceFacade {
    public void refreshSession() {}
}
