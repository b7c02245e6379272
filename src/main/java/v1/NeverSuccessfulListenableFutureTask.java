package v1;

import java.util.Objects;

/**
 * Only a failing run sets a result, so a periodic task's future stays pending while its runs
 * succeed.
 */
public final class NeverSuccessfulListenableFutureTask extends TrustedFuture<Void> implements Runnable {
  public final Runnable delegate;

  public NeverSuccessfulListenableFutureTask(Runnable task) {
    this.delegate = Objects.requireNonNull(task);
  }

  @Override public String pendingToString() {
    return "task=[" + delegate + "]";
  }

  /**
   * Failures go to setException and are then rethrown, so the executor still sees them.
   */
  @Override public void run() {
    try {
      delegate.run();
    } catch (RuntimeException | Error e) {
      setException(e);
      throw e;
    }
  }
}
