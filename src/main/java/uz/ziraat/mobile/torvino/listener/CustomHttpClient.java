/*
 * Adapts the HCE SDK's HTTP interface to OkHttp. Both entry points build the same request, run it
 * either blocking or enqueued, and turn the reply into the SDK's status code plus body bytes.
 * Transport errors become Network failures and a malformed URL becomes an Unknown one. Any HTTP
 * status, including 4xx and 5xx, is returned as a normal response.
 */
package uz.ziraat.mobile.torvino.listener;

import androidx.annotation.Keep;

import com.d8corporation.hce.http.HTTPCallback;
import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.http.HTTPException;
import com.d8corporation.hce.http.HTTPResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HCE SDK's HTTP transport, on the app's base OkHttp client. Failures reach the SDK as
 * HTTPException.
 */
@Keep
public class CustomHttpClient implements HTTPClient {
    private final OkHttpClient client;

    public CustomHttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HTTPResponse call(String method, String url, Map<String, String> headers, byte[] body) {
        // Blocks the calling thread; try-with-resources closes the response after its body is
        // read.
        try (Response response = client.newCall(request(method, url, headers, body)).execute()) {
            return toResponse(response);
        } catch (IOException e) {
            throw new HTTPException(HTTPException.Reason.Network, e.getMessage());
        }
    }

    @Override
    public void call(String method, String url, Map<String, String> headers, byte[] body, final HTTPCallback callback) {
        Request request;
        try {
            // A bad URL is passed to the callback instead of being thrown out of this method.
            request = request(method, url, headers, body);
        } catch (HTTPException e) {
            callback.onFailure(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(new HTTPException(HTTPException.Reason.Network, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                HTTPResponse result;
                // The body is read before the response closes. The callback runs outside the try,
                // so its own exceptions are not reported as network failures.
                try (Response r = response) {
                    result = toResponse(r);
                } catch (IOException e) {
                    callback.onFailure(new HTTPException(HTTPException.Reason.Network, e.getMessage()));
                    return;
                }
                callback.onResponse(result);
            }
        });
    }

    private static Request request(String method, String url, Map<String, String> headers, byte[] body) {
        Request.Builder builder = new Request.Builder();
        try {
            builder.url(url);
        } catch (IllegalArgumentException e) {
            throw new HTTPException(HTTPException.Reason.Unknown, e.getMessage());
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any earlier value with the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
        // OkHttp rejects a body on GET and HEAD, so every other method gets one. A missing body
        // becomes an empty array, so a POST with a null body sends zero bytes.
        boolean hasBody = !"GET".equals(method) && !"HEAD".equals(method);
        // The lookup is case-sensitive: a "content-type" key is still sent as a header, but the
        // body gets no media type.
        String contentType = headers == null ? null : headers.get("Content-Type");
        RequestBody requestBody = hasBody
                ? RequestBody.create(body == null ? new byte[0] : body, contentType == null ? null : MediaType.parse(contentType))
                : null;
        return builder.method(method, requestBody).build();
    }

    private static HTTPResponse toResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        // The whole body is held in memory; a missing body becomes an empty array.
        return new HTTPResponse(response.code(), body == null ? new byte[0] : body.bytes());
    }
}
