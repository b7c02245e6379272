// Stand-in for Google Mobile Ads' LoadAdError (not served here): a plain value.
package ads;

public class AdLoadError {
}
