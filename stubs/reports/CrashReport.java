// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (not served here).
package reports;

import payloads.ReportPayload;

public class CrashReport {
    public String reportId;
    public ReportPayload payload;
}
