// Stand-in for FirebaseApp as seen by Firebase components (not served here).
package common;

public class AppInstance {
    public String getPersistenceKey() {
        return null;
    }
}
