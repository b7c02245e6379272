// Stand-in for Google Mobile Ads' debug gesture dialog owner (not served here).
package app.core;

public class TouchHandler {
    public GestureRecorder gestureRecorder;

    public void dismiss() {
    }
}
