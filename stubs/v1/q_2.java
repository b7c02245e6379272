// Stand-in for Guava's ForwardingListenableFuture (not served here): a future that never completes.
package v1;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class q_2<V> implements Future<V> {
    public boolean b(boolean mayInterrupt) {
        return false;
    }

    public abstract Object delegate();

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
