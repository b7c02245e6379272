// Stand-in for Google Mobile Ads' background initializer (not served here): does nothing.
package adsclient;

import android.content.Context;

public class InitRunnable implements Runnable {
    public InitRunnable(MobileAdsManager m, Context c, int kind) {
    }

    @Override
    public void run() {
    }
}
