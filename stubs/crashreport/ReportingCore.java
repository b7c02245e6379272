// Stand-in for Crashlytics' CrashlyticsCore (not served here).
package crashreport;

public class ReportingCore {
    public long startTimeMillis;
    public ReportController controller;
}
