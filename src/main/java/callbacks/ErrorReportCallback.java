package callbacks;

import app.remote.PostFormCallback;

/**
 * Callback of the playback error report (POST error), logged as PostFormCallback logs, under the
 * player's tag.
 */
public final class ErrorReportCallback extends PostFormCallback {
    public ErrorReportCallback() {
        // The tag changes, but the logged class name stays ErrorReportCallback.
        super("PlayerService");
    }
}
