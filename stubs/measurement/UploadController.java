// Stand-in for Firebase Analytics' measurement upload controller (not served here): dead SDK path, plain bodies.
package measurement;

public class UploadController {
    public void onUploadResult(boolean b, int code, Throwable error, byte[] body) {}
}
