// Stand-in for Firebase Analytics' measurement upload network client (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadNetworkClient {
    public UploadNetworkClient(UploadEngine e) {}
}
