package v1;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each task is wrapped, and the returned x_2 pairs that wrapper with the scheduler's future so
 * cancel reaches both.
 */
public final class z_2 extends w_2
    implements ScheduledExecutorService {
  public final ScheduledExecutorService n;

  public z_2(ScheduledExecutorService executor) {
    super(executor);
    this.n = executor;
  }

  @Override public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
    // The runnable is adapted to a callable whose result is always null.
    c0_2 future = new c0_2(Executors.callable(task, null));
    ScheduledFuture<?> scheduled = n.schedule(future, delay, unit);
    return new x_2<>(future, scheduled);
  }

  @Override public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    c0_2<V> future = new c0_2<>(callable);
    ScheduledFuture<?> scheduled = n.schedule(future, delay, unit);
    return new x_2<>(future, scheduled);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    // A throw from a periodic run reaches the scheduler, which then suppresses all later runs.
    y_2 reporting = new y_2(runnable);
    ScheduledFuture<?> scheduled = n.scheduleAtFixedRate(
        reporting, initialDelay, delay, unit);
    return new x_2<>(reporting, scheduled);
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    y_2 reporting = new y_2(runnable);
    ScheduledFuture<?> scheduled = n.scheduleWithFixedDelay(
        reporting, initialDelay, delay, unit);
    return new x_2<>(reporting, scheduled);
  }
}
