// Stand-in for OkHttp's TrustRootIndex (not served here).
package app.tls;

import java.security.cert.X509Certificate;

public interface IssuerIndex {
    X509Certificate findIssuer(X509Certificate c);
}
