// Stand-in for Google Mobile Ads' AdRequest-to-parcel converter (not served here).
package adclient;

import android.content.Context;

public class RequestConverter {
    public static Object toParcel(Context c, AdRequestData d) {
        return null;
    }
}
