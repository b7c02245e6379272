// Stand-in for an R8 outline of kotlinx-coroutines' launch (not served here): launches nothing.
package kotlin.jvm.internal;

public class a_2 {
    public static Object A(Object scope, Object context, Object block, int flags) {
        return null;
    }
}
