// Stand-in for Firebase Analytics' measurement tcf preference listener (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsFrontend frontend;
    public void onSharedPreferenceChanged(SharedPreferences p, String k) {}
}
