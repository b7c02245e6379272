// Stand-in for a Crashlytics report-send callback parked here by R8 (not served here).
package androidx.media3.exoplayer.trackselection;

import crash.reporting.ReportLimiter;
import reports.CrashReport;
import sending.TransportCallback;
import tasks.TaskSource;

public class ReportSendCallback implements TransportCallback {
    public ReportSendCallback(boolean firstStart, ReportLimiter limiter, TaskSource callback, CrashReport report) {
    }
}
