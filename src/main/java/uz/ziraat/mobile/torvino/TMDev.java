/*
 * Wraps the platform's default X.509 trust manager and forwards each of its three checks to it
 * unchanged. Chain validation and accepted issuers are therefore exactly the system's.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of the base OkHttp client (the one handed to the HCE SDK): it checks server
 * certificates with the platform's trusted certificate authorities.
 */
@Keep
public class TMDev implements X509TrustManager {
    private final X509TrustManager platform;

    public TMDev() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // The first X509TrustManager in the factory's list is used; any later ones are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("No X509TrustManager on this platform");
            }
            platform = found;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException for a chain the platform rejects, which ends the TLS
        // handshake.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
