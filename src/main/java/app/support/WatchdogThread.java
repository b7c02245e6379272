/*
 * A thread whose run depends on the constructor that built it. Mode 0 is named "GmsDynamite" and
 * placed in a ThreadGroup: it drops to priority 19 and waits on itself until interrupted. Mode 1
 * runs the given Runnable at priority 10. Mode 2 is a daemon that keeps taking expired Timeouts
 * from TimeoutQueue and fires them. It stops when awaitTimeout returns Timeout.head.
 */
package app.support;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import timeoutqueue.TimeoutQueue;
import timeouts.Timeout;

public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    public WatchdogThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 2;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // wait needs this thread's monitor, which the synchronized block holds.
                        // The loop never ends by itself, so only an interrupt finishes mode 0.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 1:
                Process.setThreadPriority(10);
                super.run();
                return;
            default:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = Timeout.lock;
                        // The shared Timeout.lock is held while awaitTimeout runs and while head
                        // is checked and cleared.
                        reentrantLock.lock();
                        Timeout expired;
                        try {
                            expired = TimeoutQueue.awaitTimeout();
                            // Getting head back ends the watchdog. head is set to null while still
                            // under the lock, before the thread returns.
                            if (expired == Timeout.head) {
                                Timeout.head = null;
                                return;
                            }
                        } finally {
                            // The unlock is in finally, so the lock is released even if
                            // awaitTimeout throws InterruptedException.
                            reentrantLock.unlock();
                        }
                        // timedOut runs after the lock is released, so the callback does not hold
                        // Timeout.lock. A null result just starts another round.
                        if (expired != null) {
                            expired.timedOut();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
        }
    }
}
