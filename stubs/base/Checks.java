// Stand-in for Play services' Preconditions (not served here): dead SDK path, plain bodies.
package base;

public class Checks {
    public static Object checkNotNull(Object o) { return o; }
}
