// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (not served here).
package handling;

public interface ExceptionHandler {
}
