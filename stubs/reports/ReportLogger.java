// Stand-in for Crashlytics' OnDemandCounter (not served here).
package reports;

public class ReportLogger {
}
