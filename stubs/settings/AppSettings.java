// Stand-in for Crashlytics' Settings (not served here).
package settings;

public class AppSettings {
}
