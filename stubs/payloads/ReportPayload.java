// Stand-in for a Crashlytics report payload (not served here).
package payloads;

public class ReportPayload {
}
