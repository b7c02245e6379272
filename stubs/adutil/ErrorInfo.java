// Stand-in for Google Mobile Ads' network debug log entry (not served here).
package adutil;

import android.util.JsonWriter;

public class ErrorInfo implements JsonBodyWriter {
    public ErrorInfo(String message, int code) {
    }

    @Override
    public void d(JsonWriter w) {
    }
}
