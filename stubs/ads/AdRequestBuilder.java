// Stand-in for Google Mobile Ads' AdRequest.Builder (not served here): a plain value.
package ads;

public class AdRequestBuilder {
}
