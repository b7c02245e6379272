// Stand-in for Crashlytics' IdManager (not served here).
package crashlytics;

public class IdManager {
    public String getId() {
        return null;
    }
}
