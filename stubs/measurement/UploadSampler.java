// Stand-in for Firebase Analytics' measurement upload sampler (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadSampler {
    public UploadSampler(UploadEngine e) {}
    public void attach() {}
}
