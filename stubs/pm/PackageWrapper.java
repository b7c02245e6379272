// Stand-in for Play services' PackageManagerWrapper (not served here): dead SDK path, plain bodies.
package pm;

public class PackageWrapper {
    public boolean isInstantApp() { return false; }
}
