// Stand-in for Firebase Analytics' measurement string preference (not served here): dead SDK path, plain bodies.
package measurement;

public class MessageInfo {
    public String get() { return null; }
    public void set(String v) {}
}
