// Stand-in for Firebase Analytics' measurement upload batcher (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadBatcher {
    public UploadBatcher(UploadEngine e) {}
    public void attach() {}
}
