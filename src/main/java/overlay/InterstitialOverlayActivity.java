package overlay;

import android.app.Activity;
import android.os.Bundle;

import util.Logger;

/**
 * Ad overlay whose creation depends on {@code type}; type 4 marks an invalid
 * overlay parcel and closes the activity.
 */
public final class InterstitialOverlayActivity extends AdOverlayBase {
  public final int type;

  public InterstitialOverlayActivity(Activity activity, int type) {
    super(activity);
    this.type = type;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    String msg;
    // Any type other than 4 runs the normal base creation path.
    switch (type) {
      default:
        super.onCreate(savedInstanceState);
        break;
      case 4:
        msg = "AdOverlayParcel is null or does not contain valid overlay type.";
        Logger.log(msg);
        // State 4 is recorded before finishing, so the base sees this overlay as closed.
        state = 4;
        activity.finish();
        break;
    }
  }

}
