package executor;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that directly dispatches runnable on calling thread
 * immediately.
 */
public final class DirectExecutor implements Executor {
  /**
   * Shared stateless instance; the class holds no state, so one instance serves every caller.
   */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
