// Stand-in for Google Mobile Ads' URL ping thread (not served here): pings nothing.
package ping;

public class PingThread extends Thread {
    public PingThread(int kind, String url) {
    }
}
