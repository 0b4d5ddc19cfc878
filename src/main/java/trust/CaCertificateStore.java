/*
 * Indexes CA certificates by subject name and, for a given certificate, finds a CA whose public
 * key verifies its signature. Certificates sharing a subject are grouped in insertion order, so
 * findIssuer tries them in the order given to the constructor and returns the first that verifies.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertificateStore implements TrustRootIndex {
    /**
     * Keyed by subject; a certificate passed twice is stored once, because each value is a set.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public CaCertificateStore(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
        this.issuerMap = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // The certificate's issuer name selects the candidates; with no entry for it, the result
        // is null.
        Set<X509Certificate> set = this.issuerMap.get(issuerX500Principal);
        X509Certificate issuer = null;
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            boolean verified = false;
            // Any verification failure, such as a key mismatch or a bad signature, just moves on
            // to the next candidate; if none verifies, the result is null.
            try {
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception ignored) {
            }
            if (verified) {
                issuer = candidate;
                break;
            }
        }
        return issuer;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two stores are equal when they map the same subjects to equal certificate sets.
        return (obj instanceof CaCertificateStore) && ((CaCertificateStore) obj).issuerMap.equals(this.issuerMap);
    }

    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
