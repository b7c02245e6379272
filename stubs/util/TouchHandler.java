// Stand-in for Google Mobile Ads' debug gesture handler (not served here).
package util;

import android.content.Context;
import android.view.MotionEvent;

public class TouchHandler {
    public String lat;
    public String lng;
    public String linkIdx;

    public TouchHandler(Context c) {
    }

    public void handleTouchEvent(MotionEvent e) {
    }
}
