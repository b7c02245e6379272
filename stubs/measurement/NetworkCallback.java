// Stand-in for Firebase Analytics' measurement network callback (not served here): dead SDK path, plain bodies.
package measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int code, Throwable error, byte[] body, Map headers);
}
