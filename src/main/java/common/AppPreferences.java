package common;

/**
 * Told when the station data load ends (called on OkHttp threads, once both the station list and
 * the top list are done).
 */
public interface AppPreferences {
    /**
     * Runs off the main thread, so views must be updated through the main looper.
     */
    void onLoadFinished();

    void onLoadFailed();
}
