// Stand-in for Google Mobile Ads' LoadAdError (not served here): a plain value.
package adevents;

public class AdLoadError {
}
