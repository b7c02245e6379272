// Stand-in for Google Mobile Ads' network debug log lock (not served here).
package adutil;

public class RequestLog {
    public static Object lock;
}
