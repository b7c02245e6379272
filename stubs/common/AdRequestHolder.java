// Stand-in for Google Mobile Ads' ad request holder (not served here).
package common;

import adclient.AdRequestData;

public class AdRequestHolder {
    public AdRequestData data;
}
