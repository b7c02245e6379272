// Stand-in for Google Mobile Ads' client config (not served here).
package adsclient;

public class ClientConfig {
    public String id;
}
