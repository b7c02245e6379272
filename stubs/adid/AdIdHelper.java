// Stand-in for Google Mobile Ads' advertising-id helper (not served here).
package adid;

import android.content.Context;
import java.io.IOException;
import services.AdIdException;

public class AdIdHelper {
    public static boolean isAdIdFakeForDebugLogging(Context c) throws IOException, AdIdException {
        return false;
    }
}
