// Stand-in for Firebase Analytics' measurement long preference (not served here): dead SDK path, plain bodies.
package measurement;

public class LongPreference {
    public long get() { return 0; }
    public void set(long v) {}
}
