// Stand-in for Firebase Analytics' measurement event interceptor (not served here): dead SDK path, plain bodies.
package measurement;

public interface EventHook {}
