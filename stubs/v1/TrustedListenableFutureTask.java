// Stand-in for Guava's TrustedListenableFutureTask (package-private in Guava): runs nothing.
package v1;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public class TrustedListenableFutureTask<V> extends TrustedFuture<V> implements RunnableFuture<V> {
    public TrustedListenableFutureTask(Callable<V> callable) {
    }

    /**
     * Does nothing and never completes the future, unlike Guava, whose task runs the callable and
     * sets its result.
     */
    @Override
    public void run() {
    }
}
