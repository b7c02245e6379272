// Stand-in for Play services' ObjectWrapper (not served here): dead SDK path, plain bodies.
package dynamic;

public class WrappedObject {}
