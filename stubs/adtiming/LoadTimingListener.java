// Stand-in for Google Mobile Ads' ad load timing listener (not served here).
package adtiming;

public interface LoadTimingListener {
    void zzd(int code, long elapsed);

    void zze(int code, long elapsed, String message);
}
