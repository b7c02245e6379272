// Stand-in for Firebase Analytics' measurement upload scheduler (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadScheduler {
    public UploadScheduler(UploadEngine e) {}
    public void attach() {}
}
