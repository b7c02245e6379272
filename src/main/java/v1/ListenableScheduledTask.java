/*
 * Joins a listenable future with the scheduler's future for the same task. Completion, results and
 * listeners come from the listenable one through delegate, while delay and ordering come from the
 * scheduled one. cancel reaches the scheduler only after the listenable future was actually
 * cancelled, so a task that already finished is left alone there.
 */
package v1;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListenableScheduledTask<V> extends ForwardingListenableFuture<V> implements ScheduledFuture<V> {
  public final ListenableFuture<V> listenableDelegate;
  public final ScheduledFuture<?> scheduledDelegate;

  public ListenableScheduledTask(ListenableFuture<V> wrapped, ScheduledFuture<?> future) {
    this.listenableDelegate = wrapped;
    this.scheduledDelegate = future;
  }

  @Override public boolean cancel(boolean mayInterruptIfRunning) {
    boolean cancelled = super.cancel(mayInterruptIfRunning);
    if (cancelled) {
      scheduledDelegate.cancel(mayInterruptIfRunning);
    }
    return cancelled;
  }

  @Override public int compareTo(Delayed other) {
    return scheduledDelegate.compareTo(other);
  }

  @Override public long getDelay(TimeUnit unit) {
    return scheduledDelegate.getDelay(unit);
  }

  @Override public ListenableFuture<V> delegate() {
    return listenableDelegate;
  }
}
