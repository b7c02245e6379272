package v1;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class x_2<V> extends q_2<V> implements ScheduledFuture<V> {
  public final u_2 m;
  public final ScheduledFuture<?> n;

  public x_2(m_2 wrapped, ScheduledFuture<?> future) {
    this.m = wrapped;
    this.n = future;
  }

  /**
   * The scheduler's future is cancelled only when the wrapper's own cancel returned true.
   */
  @Override public boolean cancel(boolean mayInterruptIfRunning) {
    boolean cancelled = super.b(mayInterruptIfRunning);
    if (cancelled) {
      n.cancel(mayInterruptIfRunning);
    }
    return cancelled;
  }

  /**
   * Ordering and delay come from the scheduler's future, not the wrapper.
   */
  @Override public int compareTo(Delayed other) {
    return n.compareTo(other);
  }

  @Override public long getDelay(TimeUnit unit) {
    return n.getDelay(unit);
  }

  @Override public Object delegate() {
    return m;
  }
}
