// Stand-in for Google Mobile Ads' ad manager stub (not served here).
package adclient;

public class AdManagerStub {
    public AdListenerProxy listener;
}
