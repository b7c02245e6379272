// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (not served here).
package handling;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
}
