// Stand-in for Crashlytics' DevelopmentPlatformProvider (not served here).
package platform;

public class DevelopmentPlatform {
    public Object provider;
    public Object name;
    public Object version;

    public DevelopmentPlatform(int a, int b) {
    }
}
