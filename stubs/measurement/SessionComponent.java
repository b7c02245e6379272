// Stand-in for Firebase Analytics' measurement session manager (not served here): dead SDK path, plain bodies.
package measurement;

public class SessionComponent {
    public Object host;
    public boolean inBackground;
    public SessionTimer sessionTimer;
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
    public PersistedState state() { return null; }
    public Object zzb() { return null; }
    public MeasurementLogger zzj() { return null; }
    public RemoteServiceFacade remoteService() { return null; }
    public EventSink events() { return null; }
    public MeasurementConfig config() { return null; }
}
