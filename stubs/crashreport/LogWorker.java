// Stand-in for Crashlytics' background worker (not served here): runs nothing.
package crashreport;

public class LogWorker {
    public Object submit(Runnable r) {
        return null;
    }
}
