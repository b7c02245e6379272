/*
 * Checked exception for overlay failures, with a message and an optional cause.
 */
package overlay;

public final class OverlayException extends Exception {
  public OverlayException(String message) {
    super(message);
  }

  public OverlayException(String message, Throwable cause) {
    super(message, cause);
  }
}
