/*
 * Single-method callback that receives the ConsentError when a consent information update fails.
 */
package consent;

public interface ConsentInfoUpdateFailureCallback {
    void onConsentInfoUpdateFailure(ConsentError formError);
}
