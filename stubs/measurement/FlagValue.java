// Stand-in for Firebase Analytics' measurement flag value (not served here): dead SDK path, plain bodies.
package measurement;

public class FlagValue {
    public Object get(Object arg) { return null; }
}
