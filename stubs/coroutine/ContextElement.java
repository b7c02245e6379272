// Stand-in for kotlin-stdlib's AbstractCoroutineContextElement (not served here).
package coroutine;

public abstract class ContextElement {
    public ContextElement(Object key) {
    }
}
