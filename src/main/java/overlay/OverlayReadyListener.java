/*
 * Declares one no-argument callback, onAdReady, for implementers.
 */
package overlay;

public interface OverlayReadyListener {

  public void onAdReady();
}
