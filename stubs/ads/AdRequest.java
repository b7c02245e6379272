// Stand-in for Google Mobile Ads' AdRequest (not served here): a plain value.
package ads;

public class AdRequest {
    public AdRequest(AdRequestBuilder b) {
    }
}
