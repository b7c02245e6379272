// Stand-in for Firebase Analytics' measurement upload settings (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadSettings {
    public LongPreference firstRunTime;
    public UploadSettings(UploadEngine e) {}
    public void attach() {}
}
