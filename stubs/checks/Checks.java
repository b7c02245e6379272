// Stand-in for Play services' Preconditions (not served here): dead SDK path, plain bodies.
package checks;

public class Checks {
    public static Object requireNonNull(Object o) { return o; }
    public static void requireState(boolean b, String msg) {}
    public static Object checkNotNull(Object o) { return o; }
}
