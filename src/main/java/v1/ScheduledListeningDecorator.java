/*
 * Makes a ScheduledExecutorService hand out listenable futures. One-shot tasks run inside a
 * TrustedListenableFutureTask, whose result the caller sees. Repeating tasks run inside a
 * NeverSuccessfulListenableFutureTask, which can end only by failure or cancellation. The same
 * executor is given to ListeningDecorator, and delegate keeps its scheduled type for the
 * scheduling calls.
 */
package v1;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each task is wrapped, and the returned ListenableScheduledTask pairs that wrapper with the scheduler's future so
 * cancel reaches both.
 */
public final class ScheduledListeningDecorator extends ListeningDecorator
    implements ScheduledExecutorService {
  public final ScheduledExecutorService delegate;

  public ScheduledListeningDecorator(ScheduledExecutorService executor) {
    super(executor);
    this.delegate = executor;
  }

  @Override public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
    // Executors.callable turns the Runnable into a Callable returning null, so this future
    // completes with null.
    TrustedListenableFutureTask<Object> future = new TrustedListenableFutureTask<>(Executors.callable(task, null));
    ScheduledFuture<?> scheduled = delegate.schedule(future, delay, unit);
    return new ListenableScheduledTask<>(future, scheduled);
  }

  @Override public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    TrustedListenableFutureTask<V> future = new TrustedListenableFutureTask<>(callable);
    ScheduledFuture<?> scheduled = delegate.schedule(future, delay, unit);
    return new ListenableScheduledTask<>(future, scheduled);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    // A thrown exception is stored in the wrapper and rethrown, and the scheduler then suppresses
    // later runs, so listeners see the failure as the end of the repetition.
    NeverSuccessfulListenableFutureTask reporting = new NeverSuccessfulListenableFutureTask(runnable);
    ScheduledFuture<?> scheduled = delegate.scheduleAtFixedRate(
        reporting, initialDelay, delay, unit);
    return new ListenableScheduledTask<>(reporting, scheduled);
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    // Wrapped as in scheduleAtFixedRate; only the timing differs, each delay counting from the end
    // of the previous run.
    NeverSuccessfulListenableFutureTask reporting = new NeverSuccessfulListenableFutureTask(runnable);
    ScheduledFuture<?> scheduled = delegate.scheduleWithFixedDelay(
        reporting, initialDelay, delay, unit);
    return new ListenableScheduledTask<>(reporting, scheduled);
  }
}
