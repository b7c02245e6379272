// Stand-in for Google Mobile Ads' network debug log entry (not served here).
package adutil;

import android.util.JsonWriter;
import java.util.Map;

public class ResponseInfo implements JsonBodyWriter {
    public ResponseInfo(int status, Map headers) {
    }

    @Override
    public void d(JsonWriter w) {
    }
}
