// Stands in for OkHttp's TrustRootIndex: finds the trusted CA certificate that issued a certificate.
package trust;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);
}
