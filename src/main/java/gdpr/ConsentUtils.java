package gdpr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Reads the IAB TCF v2 answer the consent form stores in the default SharedPreferences, for
 * Google's vendor id 755.
 */
public final class ConsentUtils {
    private static final int GOOGLE_VENDOR_ID = 755;

    /**
     * Personalised ads: consent to purposes 1, 3 and 4, and consent or legitimate interest for
     * purposes 2, 7, 9 and 10.
     */
    public static boolean isPersonalized(Context context) {
        return allows(context, 1, 3, 4);
    }

    /**
     * Non-personalised ads: consent to purpose 1, and consent or legitimate interest for purposes
     * 2, 7, 9 and 10.
     */
    public static boolean isNonPersonalized(Context context) {
        return allows(context, 1);
    }

    private static boolean allows(Context context, int... consentPurposes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        String purposeInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        boolean vendorConsent = bit(prefs.getString("IABTCF_VendorConsents", ""), GOOGLE_VENDOR_ID);
        boolean vendorInterest = bit(prefs.getString("IABTCF_VendorLegitimateInterests", ""), GOOGLE_VENDOR_ID);
        for (int purpose : consentPurposes) {
            if (!(vendorConsent && bit(purposeConsents, purpose))) {
                return false;
            }
        }
        // Each of these purposes passes on either basis, but each basis also needs Google's
        // matching vendor bit.
        for (int purpose : new int[] {2, 7, 9, 10}) {
            if (!(vendorConsent && bit(purposeConsents, purpose)) && !(vendorInterest && bit(purposeInterests, purpose))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The TCF strings are "0"/"1" per id, id 1 first.
     */
    private static boolean bit(String bits, int id) {
        // Ids are 1-based, so id 755 reads charAt(754). A string shorter than id counts as not
        // allowed.
        return bits.length() >= id && bits.charAt(id - 1) == '1';
    }
}
