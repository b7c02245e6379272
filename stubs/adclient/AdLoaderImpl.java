// Stand-in for Google Mobile Ads' ad loader internals (not served here).
package adclient;

public class AdLoaderImpl {
    public AdListenerProxy listener;
}
