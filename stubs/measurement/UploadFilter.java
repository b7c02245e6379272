// Stand-in for Firebase Analytics' measurement upload filter (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadFilter {
    public UploadFilter(UploadEngine e) {}
}
