/*
 * Single-method callback that receives the ConsentError when a consent form fails to load.
 */
package consent;

public interface ConsentFormLoadFailureCallback {
    void onConsentFormLoadFailure(ConsentError error);
}
