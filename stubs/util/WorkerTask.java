// Stand-in for Google Mobile Ads' worker runnable (not served here).
package util;

public abstract class WorkerTask implements Runnable {
}
