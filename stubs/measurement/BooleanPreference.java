// Stand-in for Firebase Analytics' measurement boolean preference (not served here): dead SDK path, plain bodies.
package measurement;

public class BooleanPreference {
    public void set(boolean v) {}
    public boolean get() { return false; }
}
