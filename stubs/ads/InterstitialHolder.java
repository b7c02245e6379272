// Stand-in for Google Mobile Ads' InterstitialAd base type (not served here).
package ads;

import j0.a_2;

public class InterstitialHolder extends a_2 {
}
