// Stand-in for Google Mobile Ads' AdRequest internals (not served here).
package adclient;

public class AdRequestData {
}
