// Stand-in for Google Mobile Ads' worker runnable (not served here).
package app.core;

public abstract class WorkerTask implements Runnable {
    public static void zzc(WorkerTask t, Thread th) {
    }

    public void zza() {
    }
}
