// Stand-in for Crashlytics' CrashlyticsController as seen by breadcrumbs (not served here).
package crashreport;

public class ReportController {
    public LogWorker worker;
}
