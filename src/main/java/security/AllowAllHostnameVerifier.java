/*
 * Hostname verifier that passes every check to HttpsURLConnection's default verifier, so a host
 * passes only when that default verifier accepts it for the given session.
 */
package security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import uz.ziraat.mobile.di.HumoNetworkModule;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        int i = HumoNetworkModule.VERSION;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
