package app.network;

import app.account.details.AccountDetails;

import nd.g_2;

import okhttp3.Response;

import se.o_2;
import se.p;
import se.u_2;

import xe.f_2;

/**
 * Sends each request on with the parts copied from the fixed address. If that address yields no
 * serverUrl, the request passes through unchanged.
 */
public final class BaseUrlInterceptor implements p {

    public final AccountDetails appCache;

    public BaseUrlInterceptor(AccountDetails appCache) {
        g_2.f(appCache, "appCache");
        this.appCache = appCache;
    }


    @Override
    public Response intercept(p.a_2 chain) {
        try {
            // The stored base URL is read, but the fixed one below is what gets applied.
            appCache.getBaseUrl();

            String savedUrl = "https://api.bank.example:9092/api/";

            o_2 serverUrl = o_2.b_2.e(savedUrl);

            u_2 request = null;

            // A null serverUrl is not an error: the original request goes down the chain as is.
            if (serverUrl != null) {
                u_2 newRequest = ((f_2) chain).e;
                o_2.a_2 urlBuilder = newRequest.a.f();
                urlBuilder.f(serverUrl.a);

                urlBuilder.c(serverUrl.j().toURI().getHost());

                urlBuilder.e(serverUrl.e);
                o_2 url = urlBuilder.a();

                u_2 oldRequest = ((f_2) chain).e;
                oldRequest.getClass();

                u_2.a_2 aBuilder = new u_2.a_2(oldRequest);
                aBuilder.a = url;
                request = new u_2(aBuilder);
            } else {

                request = ((f_2) chain).e;
            }

            return ((f_2) chain).a(request);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as URISyntaxException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
