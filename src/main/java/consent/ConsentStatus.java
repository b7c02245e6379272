/*
 * Immutable snapshot pairing form availability with the manager's status code. The code is copied
 * as an int at construction, so later manager changes are not reflected.
 */
package consent;

import manager.ConsentManager;

public final class ConsentStatus {
    public final boolean formAvailable;
    public final int statusCode;

    public ConsentStatus(boolean formAvailable, ConsentManager consentManager) {
        this.formAvailable = formAvailable;
        this.statusCode = consentManager.statusCode;
    }
}
