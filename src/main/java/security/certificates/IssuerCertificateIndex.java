/*
 * Index of CA certificates grouped by subject name, used to find which CA signed a given
 * certificate. The constructor builds the map once. findIssuer narrows the candidates by the
 * certificate's issuer name and then confirms a match by verifying the signature, so a matching
 * name alone never qualifies. Equality and hashing follow the map.
 */
package security.certificates;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerCertificateIndex implements TrustAnchorFinder {
    /**
     * Keys are subject principals and each value is an insertion-ordered set, so certificates
     * sharing a subject keep the order they were passed in and an equal certificate passed twice
     * is kept once.
     */
    public final LinkedHashMap certificatesByIssuer;

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object certificates = map.get(subjectX500Principal);
            // The first certificate seen for a subject creates its set, and later ones with the
            // same subject join it.
            if (certificates == null) {
                certificates = new LinkedHashSet();
                map.put(subjectX500Principal, certificates);
            }
            ((Set) certificates).add(caCert);
        }
        this.certificatesByIssuer = map;
    }

    /** Returns the first known CA certificate whose key verifies the given certificate's signature. */
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Object issuer = null;
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // If no CA has that subject name, the method returns null without trying any keys.
        Set<X509Certificate> set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            boolean verified = true;
            // Any exception from verify rejects only this candidate and the loop moves on; for
            // example, with two CAs that share a subject but have different keys, the one passed
            // first is tried first and skipped if its key fails.
            try {
                cert.verify(candidate.getPublicKey());
            } catch (Exception ignored) {
                verified = false;
            }
            if (verified) {
                issuer = candidate;
                break;
            }
        }
        return (X509Certificate) issuer;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IssuerCertificateIndex) || !Intrinsics.areEqual(((IssuerCertificateIndex) other).certificatesByIssuer, this.certificatesByIssuer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
