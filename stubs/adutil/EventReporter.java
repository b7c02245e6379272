// Stand-in for Google Mobile Ads' event reporter (not served here).
package adutil;

import android.content.Context;
import android.os.Bundle;

public class EventReporter {
    public static void report(Context c, String id, Bundle b, UrlHandler pinger) {
    }
}
