/*
 * No-argument callback signalling that a consent information update finished successfully.
 */
package consent;

public interface ConsentInfoUpdateSuccessCallback {
    void onConsentInfoUpdateSuccess();
}
