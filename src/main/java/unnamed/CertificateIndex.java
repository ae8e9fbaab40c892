/*
 * Indexes certificates by subject name so that a certificate's issuer can be found by matching the
 * issuer name and then checking the signature. The map keeps insertion order and maps each subject
 * to an ordered set, so several certificates that share one subject are all kept and are tried in
 * the order given. Equality and hash code come from that map alone.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements CertificateLookup {
    public final LinkedHashMap certsBySubject;

    public CertificateIndex(X509Certificate... certificates) {
        super();
        LinkedHashMap index = new LinkedHashMap();
        int i = 0;
        int count = certificates.length;
        while (i < count) {
            X509Certificate certificate = certificates[i];
            X500Principal principal = certificate.getSubjectX500Principal();
            Object existing = index.get(principal);
            if (existing == null) {
                LinkedHashSet set = new LinkedHashSet();
                index.put(principal, set);
                existing = set;
            }
            ((Set)existing).add(certificate);
            ++i;
        }
        this.certsBySubject = index;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof CertificateIndex && ((CertificateIndex)other).certsBySubject.equals(this.certsBySubject);
    }

    @Override  // unnamed.CertificateLookup
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set set = (Set)this.certsBySubject.get(issuer);
        if (set == null) {
            return null;
        }
        Object match = null;
        for (Object candidate : set) {
            try {
                // A candidate whose key did not sign cert throws and is skipped. The first
                // candidate that verifies is returned, and the result is null when the issuer name
                // is unknown or no key verifies.
                cert.verify(((X509Certificate)candidate).getPublicKey());
                match = candidate;
            }
            catch (Exception e) {
                continue;
            }
            break;
        }
        return (X509Certificate)match;
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
