// Stand-in for Firebase Analytics' measurement frontend (not served here): dead SDK path, plain bodies.
package measurement;

import common.SessionHelper;
import java.util.Collection;

public class AnalyticsFrontend extends ComponentBase {
    public TcfPreferenceListener tcfListener;
    public TcfTask tcfTask;
    public Object core;
    public SessionGate sessionGate;
    public EventHook eventInterceptor;
    public void applyConsent(ConsentState c, long t, boolean b) {}
    public void setConsent(ConsentState c) {}
    public void applyDmaConsent(DmaConsent c, boolean b) {}
    public void setUserProperty(String origin, String name, Object value, boolean b) {}
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
    public MeasurementLogger zzj() { return null; }
    public MeasurementPrefs prefs() { return null; }
    public void updateTcf() {}
    public void onCollectionEnabled() {}
    public void setAppInstanceId(String id) {}
    public Collection getPendingTriggers() { return null; }
    public void processTriggers() {}
    public SessionHelper helper() { return null; }
    public ServiceClient getServiceClient() { return null; }
    public void setMeasurementEnabled(Boolean b, boolean c) {}
}
