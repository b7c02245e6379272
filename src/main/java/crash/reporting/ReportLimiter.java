/*
 * Sends crash reports through a Transport and tracks a backlog level tied to a bounded queue. The
 * constructor sizes the queue from config.volume, sets the level interval from config.mode in
 * seconds, and runs a one-thread executor over that queue. computeLevel raises the level by one
 * per whole elapsed interval while the queue is full and lowers it otherwise, within 0 to 100.
 * sendReport wraps the payload in a HIGHEST-priority Event and schedules it with a
 * ReportSendCallback. That callback receives this limiter, the caller's TaskSource, the report,
 * and whether the limiter is under two seconds old.
 */
package crash.reporting;

import android.os.SystemClock;
import android.util.Log;

import events.Event;
import events.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.CrashReport;
import reports.ReportLogger;

import sending.Transport;

import payloads.ReportPayload;

import tasks.TaskSource;

import station.PlaybackState;

public final class ReportLimiter {

    public final double maxRate;
    public final long intervalMs;
    public final long startTimeMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final Transport transport;

    public final ReportLogger logger;

    public final double refillRate;
    public final int capacity;
    public int currentLevel;
    public long lastCheckTime;

    public ReportLimiter(Transport transport, PlaybackState config, ReportLogger logger) {
        double ratePerMilli = config.volume;
        long intervalMillis = config.mode * 1000L;

        this.maxRate = ratePerMilli;
        this.refillRate = config.level;
        this.intervalMs = intervalMillis;
        this.transport = transport;
        this.logger = logger;
        this.startTimeMs = SystemClock.elapsedRealtime();

        // The cast truncates toward zero, so a volume of 4.9 gives a queue capacity of 4.
        this.capacity = (int) maxRate;
        this.queue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);

        this.currentLevel = 0;
        this.lastCheckTime = 0L;
    }

    public final int computeLevel() {
        if (lastCheckTime == 0) {
            lastCheckTime = System.currentTimeMillis();
        }

        long delta = System.currentTimeMillis() - lastCheckTime;
        // Integer division drops partial intervals. With intervalMs at 60000 and 150000 ms
        // elapsed, this yields 2, so a full queue at level 5 moves to 7, and a non-full queue at
        // level 1 stops at 0.
        int elapsedIntervals = (int)(delta / intervalMs);

        int newLevel;
        if (queue.size() == capacity)
            newLevel = Math.min(100, currentLevel + elapsedIntervals);
        else
            newLevel = Math.max(0, currentLevel - elapsedIntervals);

        // lastCheckTime only advances when the level changes, so partial intervals keep
        // accumulating. At 50000 ms into a 60000 ms interval nothing changes, and the next call
        // still measures from the old time.
        if (currentLevel != newLevel) {
            currentLevel = newLevel;
            lastCheckTime = System.currentTimeMillis();
        }

        return newLevel;
    }

    public final void sendReport(CrashReport report, TaskSource callback) {
        String message = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        boolean isFirstStart = (SystemClock.elapsedRealtime() - startTimeMs) < 2000L;

        ReportPayload eventContext = report.payload;
        Event transportEvent = new Event(eventContext, Priority.HIGHEST);

        androidx.media3.exoplayer.trackselection.ReportSendCallback listener = new androidx.media3.exoplayer.trackselection.ReportSendCallback(
                isFirstStart, this, callback, report);

        transport.schedule(transportEvent, listener);
    }
}
