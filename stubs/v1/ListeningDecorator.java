// Stand-in for Guava's MoreExecutors.ListeningDecorator (private in Guava): runs nothing.
package v1;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Drops tasks and ignores the delegate executor, which Guava's decorator forwards them to.
 */
public abstract class ListeningDecorator extends AbstractExecutorService {
    public ListeningDecorator(ExecutorService delegate) {
    }

    @Override
    public void execute(Runnable r) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return null;
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long t, TimeUnit u) {
        return false;
    }
}
