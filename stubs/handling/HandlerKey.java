// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler.Key (not served here).
package handling;

import kotlin.coroutines.CoroutineContext;

public class HandlerKey implements CoroutineContext.Key<ExceptionHandler> {
    public static final HandlerKey Companion = new HandlerKey();
}
