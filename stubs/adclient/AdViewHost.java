// Stand-in for Google Mobile Ads' ad view host (not served here).
package adclient;

import android.view.ViewGroup;

public class AdViewHost {
    public ViewGroup container;
}
