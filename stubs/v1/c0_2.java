// Stand-in for Guava's TrustedListenableFutureTask (not served here): runs nothing.
package v1;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class c0_2<V> extends m_2 implements RunnableFuture<V> {
    public c0_2(Callable<V> callable) {
    }

    @Override
    public void run() {
    }

    @Override
    public boolean cancel(boolean b) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public V get() {
        return null;
    }

    @Override
    public V get(long t, TimeUnit u) {
        return null;
    }
}
