// Stand-in for kotlin-stdlib's CoroutineContext (not served here).
package coroutine;

public interface ExecutionContext {
}
