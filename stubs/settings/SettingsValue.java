// Stand-in for a Firebase settings value (not served here).
package settings;

public class SettingsValue {
    public SettingsValue(int v) {
    }
}
