// Stand-in for Firebase Analytics' measurement IMeasurementService (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.RemoteException;

public class MeasurementService {
    public MeasurementUtils utils;
    public EventLogger eventLogger;
    public MeasurementLog log;
    public void setCurrentScreen(long id, String name, String cls, String pkg) throws RemoteException {}
    public boolean isEnabled() { return false; }
    public static void checkUtilsReady(Object o) {}
    public static void checkLoggerReady(Object o) {}
    public static void checkLogReady(Object o) {}
}
