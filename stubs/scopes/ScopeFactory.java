// Stand-in for kotlinx-coroutines' CoroutineScope(context) (not served here): makes no scope.
package scopes;

public class ScopeFactory {
    /**
     * Gives null, unlike CoroutineScope(context), which always returns a scope.
     */
    public static Object create(Object context) {
        return null;
    }
}
