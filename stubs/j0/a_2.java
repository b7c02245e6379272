// Stand-in for Google Mobile Ads' InterstitialAd base type (not served here).
package j0;

import android.app.Activity;

public class a_2 {
    public void show(Activity a) {
    }
}
