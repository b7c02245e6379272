// Stand-in for Google Mobile Ads' RequestConfiguration (not served here): a plain value.
package ads;

public class RequestConfig {
}
