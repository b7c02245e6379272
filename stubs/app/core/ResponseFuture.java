// Stand-in for Google Mobile Ads' settable response future (not served here).
package app.core;

public class ResponseFuture {
    public void setResult(Object v) {
    }
}
