// Stand-in for Play services Tasks' TaskExecutors (not served here): MAIN posts to the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class UiExecutors {
    public static Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
