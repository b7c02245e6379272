// Stand-in for Firebase Analytics' measurement component base (not served here): dead SDK path, plain bodies.
package measurement;

public class ComponentBase {
    public AppIdentity identity() { return null; }
}
