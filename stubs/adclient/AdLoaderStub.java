// Stand-in for Google Mobile Ads' ad loader stub (not served here).
package adclient;

public class AdLoaderStub {
    public AdLoaderImpl loader;
}
