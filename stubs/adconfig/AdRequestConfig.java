// Stand-in for Google Mobile Ads' RequestConfiguration (not served here): a plain value holder.
package adconfig;

import java.util.ArrayList;

public class AdRequestConfig {
    public AdRequestConfig(ArrayList testDeviceIds, int kind) {
    }
}
