// Stand-in for Google Mobile Ads' network debug log entry (not served here).
package netlog;

import adutil.JsonBodyWriter;
import android.util.JsonWriter;
import java.util.Map;

public class RequestInfo implements JsonBodyWriter {
    public RequestInfo(String url, String method, Map headers, byte[] body) {
    }

    @Override
    public void d(JsonWriter w) {
    }
}
