// Stand-in for Google Mobile Ads' ad response (not served here).
package adresponse;

public class AdResponse {
}
