// Stand-in for Google Mobile Ads' view signals bridge (not served here).
package signals;

public class ViewSignalsBridge {
    public Object getViewSignals() {
        return null;
    }
}
