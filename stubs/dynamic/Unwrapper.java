// Stand-in for Play services' ObjectWrapper.unwrap (not served here): dead SDK path, plain bodies.
package dynamic;

public class Unwrapper {
    public static Object unwrap(WrappedObject w) { return null; }
}
