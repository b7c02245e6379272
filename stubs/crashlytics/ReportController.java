// Stand-in for Crashlytics' CrashlyticsController (not served here).
package crashlytics;

public class ReportController {
    public TaskWorker worker;
    public ContinuableTask sendReportsTask;
    public ResultHolder reportsProcessed;

    public static void ensureReady(ReportController c) {
    }
}
