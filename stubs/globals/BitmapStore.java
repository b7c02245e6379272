// Stand-in for Google Mobile Ads' overlay bitmap store (not served here).
package globals;

public class BitmapStore {
    public Object n;
}
