package settings;

/**
 * Owner of the privacy options form result opened from the settings (ConsentFormCallback mode 1).
 */
public final class SettingsConsentCallback {
    /**
     * Kept so the form's answer can reach this settings screen.
     */
    public final SettingsFragment fragment;

    public SettingsConsentCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
