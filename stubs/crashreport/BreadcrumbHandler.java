// Stand-in for Crashlytics' breadcrumb handler (not served here).
package crashreport;

public class BreadcrumbHandler {
    public ReportingCore core;
}
