// Stand-in for Firebase Analytics' measurement preferences (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class MeasurementPrefs {
    public boolean initialized;
    public Object core;
    public MessageInfo personalizedAds;
    public LongPreference firstOpenTime;
    public MessageInfo sessionMarker;
    public MessageInfo appInstanceId;
    public MessageInfo featureRollouts;
    public SharedPreferences cachedPreferences;
    public BundlePreference defaultEventParams;
    public BooleanPreference setupComplete;
    public LongPreference sessionId;
    public void setUp() {}
    public ConsentState getConsent() { return null; }
    public boolean isConsentSourceAllowed(int source) { return false; }
    public void checkOnWorkerThread() {}
    public SharedPreferences getPreferences() { return null; }
    public SharedPreferences getDefaultSharedPreferences() { return null; }
    public void setDeferredCollection(boolean b) {}
    public SparseArray getTriggerTimestamps() { return null; }
    public boolean isSessionTimedOut(long now) { return false; }
    public SparseArray loadTriggerUris() { return null; }
    public void saveTriggerUris(SparseArray uris) {}
}
