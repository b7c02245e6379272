// Stand-in for Firebase's direct executor (not served here): runs each task at once on the calling thread.
package concurrent;

import executor.DirectExecutor;

public class SingletonExecutor {
    public static final DirectExecutor INSTANCE = DirectExecutor.INSTANCE;
}
