/*
 * Builds the settings screen from the settings_tab preference resource and gives each row its
 * action. The privacy options row is shown only when the stored ConsentRequired flag is true, and
 * a tap on it opens the consent form, whose answer goes to a ConsentFormCallback in mode 1. The
 * policy and terms rows open their urls with ACTION_VIEW, and the version row shows the installed
 * version name.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdIds;
import app.startup.ConfigResourceIds;
import app.startup.ConsentFormCallback;
import util.AppVersionUtils;

/**
 * Settings screen: privacy options (only where consent is required), privacy policy and terms
 * links, app version.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    public FirebaseAnalytics analytics;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(ConfigResourceIds.settings_tab, rootKey);
        analytics = FirebaseAnalytics.getInstance(requireContext());

        Preference privacySettings = findPreference("privacy_settings");
        // Read once when the screen is built and false when never stored, so the row stays hidden
        // until ConsentRequired has been saved as true.
        privacySettings.setVisible(requireContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE).getBoolean("ConsentRequired", false));
        privacySettings.setOnPreferenceClickListener(preference -> {
            // The answer is reported to analytics by ConsentFormCallback mode 1.
            ConsentFormCallback callback = new ConsentFormCallback(new SettingsConsentCallback(this), 1);
            zza.zza(requireActivity()).zzc().zzb(new zzbl(requireActivity(), callback), new zzbm(callback));
            return true;
        });
        findPreference("privacy_policy").setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(AdIds.url_privacy))));
        findPreference("terms").setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(AdIds.url_terms))));
        // getVersionName gives an empty summary when the package cannot be found.
        findPreference("version").setSummary(AppVersionUtils.getVersionName(requireContext()));
    }
}
