// Stand-in for Crashlytics' log-write task (not served here): writes nothing.
package crashreport;

public class LogEntryTask implements Runnable {
    public LogEntryTask(ReportController c, long elapsed, String msg) {
    }

    @Override
    public void run() {
    }
}
