// Stand-in for androidx.media's MediaBrowserCompat.ConnectionCallback as renamed by R8 (not served here).
package android.support.v4.media;

public class d {
}
