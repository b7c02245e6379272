// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener (not served here).
package consent;

public interface ConsentFormListener {
    void handleFormResult(ConsentError e);
}
