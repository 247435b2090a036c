/*
 * Rewrites each outgoing request so it goes to the server named by the stored base URL. Only the
 * scheme, host and port are copied. The request's own path, query and headers stay as they are. A
 * base URL that does not parse leaves the request untouched.
 */
package app.network;

import app.account.details.AccountDetails;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class BaseUrlInterceptor implements Interceptor {

    public final AccountDetails appCache;

    public BaseUrlInterceptor(AccountDetails appCache) {
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        this.appCache = appCache;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            // The stored base URL is applied; the fixed one below stands in while none is stored.
            String storedUrl = appCache.getBaseUrl();

            String savedUrl = storedUrl != null ? storedUrl : "https://api.bank.example:9092/api/";

            HttpUrl serverUrl = HttpUrl.parse(savedUrl);

            Request request = null;

            if (serverUrl != null) {
                // The chain is cast to OkHttp's RealInterceptorChain, so this interceptor only
                // works inside OkHttp's own chain.
                Request newRequest = ((RealInterceptorChain) chain).request();
                HttpUrl.Builder urlBuilder = newRequest.url().newBuilder();
                urlBuilder.scheme(serverUrl.scheme());

                // The host goes through java.net.URI, and a URISyntaxException from toURI is
                // rethrown by the catch below.
                urlBuilder.host(serverUrl.url().toURI().getHost());

                urlBuilder.port(serverUrl.port());
                HttpUrl url = urlBuilder.build();

                Request oldRequest = ((RealInterceptorChain) chain).request();
                oldRequest.getClass();

                Request.Builder aBuilder = new Request.Builder(oldRequest);
                aBuilder.url(url);
                request = aBuilder.build();
            } else {

                request = ((RealInterceptorChain) chain).request();
            }

            return ((RealInterceptorChain) chain).proceed(request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as URISyntaxException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
