// Stand-in for Crashlytics' CommonUtils (not served here): finds no resource.
package crashlytics;

import android.content.Context;

public class CommonUtils {
    public static int getResourceId(Context c, String name, String type) {
        return 0;
    }
}
