package v1;

import java.util.Objects;

public final class y_2 extends i_2 implements Runnable {
  public final Runnable t;

  public y_2(Runnable task) {
    this.t = Objects.requireNonNull(task);
  }

  @Override public String i() {
    return "task=[" + t + "]";
  }

  /**
   * Failures go to k and are then rethrown, so the executor still sees them.
   */
  @Override public void run() {
    try {
      t.run();
    } catch (RuntimeException | Error e) {
      k(e);
      throw e;
    }
  }
}
