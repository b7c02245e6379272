// Stand-in for Google Mobile Ads' network debug log body writer (not served here).
package adutil;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonBodyWriter {
    void d(JsonWriter w) throws IOException;
}
