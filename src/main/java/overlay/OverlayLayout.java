/*
 * Relative layout that passes intercepted touches to a TouchHandler seeded with the three given
 * strings.
 */
package overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.TouchHandler;

/**
 * Layout that passes intercepted touch events to a handler unless touches are blocked.
 */
public final class OverlayLayout extends RelativeLayout {
  public final TouchHandler touchHandler;
  /**
   * While this is true, intercepted touches skip the handler entirely.
   */
  public boolean touchBlocked;

  public OverlayLayout(Activity context, String lat, String lng, String linkIdx) {
    super(context);
    this.touchHandler = new TouchHandler(context);
    TouchHandler handler = this.touchHandler;
    handler.lat = lat;
    handler.lng = lng;
    handler.linkIdx = linkIdx;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (!touchBlocked) {
      this.touchHandler.handleTouchEvent(event);
    }

    // Returning false means the layout never takes the gesture, so child views still get every
    // touch.
    return false;
  }
}
