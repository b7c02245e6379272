// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler.Key (not served here).
package handling;

public class HandlerKey {
    public static final HandlerKey Companion = new HandlerKey();
}
