/*
 * Indexes trusted CA certificates by subject name, then finds a certificate's signer by looking up
 * its issuer name and checking the signature against each candidate's public key.
 */
package app.tls

import java.security.PublicKey
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

class CaCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    /**
     * Keyed by each CA's subject; several CAs can share one subject, kept in insertion order.
     */
    val certsByIssuer = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal ?: return null

        val result: MutableSet<X509Certificate> = certsByIssuer[issuer] ?: return null

        var resultCert: X509Certificate? = null

        // verify throws when the key does not match, so the first CA that passes is returned, or
        // null if none does.
        for (ca in result) {
            try {
                val publicKey: PublicKey = ca.publicKey
                certificate.verify(publicKey)
                resultCert = ca
                break
            } catch (_: Exception) {
            }
        }
        return resultCert
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is CaCertificateIndex
                && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }

    /**
     * This block runs after certsByIssuer is initialized because it is declared later in the
     * class.
     */
    init {
        for (caCert in caCerts) {
            val certificate = caCert
            val issuer = certificate.subjectX500Principal
            val result = certsByIssuer[issuer] ?: LinkedHashSet<X509Certificate>()
            certsByIssuer[issuer] = result

            result.add(certificate)
        }
    }
}
