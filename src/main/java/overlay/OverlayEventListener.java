package overlay;

import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzcia;

/**
 * Forwards callback events to the overlay's web view, if there is one.
 */
public final class OverlayEventListener implements zzcia {

  public final AdOverlayBase overlay;

  public OverlayEventListener(AdOverlayBase overlay) {
    this.overlay = overlay;
  }

  /**
   * All arguments are ignored; every call only notifies the web view.
   */
  @Override
  public final void zza(boolean saveState, int requestCode, String msg, String stackTrace) {
    // The web view may be null, for example before it is created, so it is checked first.
    zzcgm listener = overlay.webView;
    if (listener != null) {
      listener.zzY();
    }
  }
}
