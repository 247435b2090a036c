/*
 * Sends one request through an OkHttp client whose last interceptor answers 200 with a chosen
 * body, and reads the code the call ends with.
 */
package uz.ziraat.mobile.torvino;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The HCE base client (job 89) turns a 200 that carries an error code into the status the body names. */
public class ErrorCodesInterceptorTest {

    /**
     * Interceptors run in the order added, so ErrorCodesInterceptor sees the answering one's
     * reply; that one never calls proceed, so nothing reaches the network.
     */
    private static int statusFor(String body, String contentType) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ErrorCodesInterceptor())
                // answers in place of the server
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(body.getBytes(StandardCharsets.UTF_8), MediaType.get(contentType)))
                        .build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url("http://hce.test/v2/resetapi").build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void errorCodeInBodyBecomesTheNamedStatus() throws IOException {
        assertEquals(401, statusFor("{\"code\":5,\"status\":401}", "application/json"));
        // A code given as a string, and a content type with a charset, still lead to the status.
        assertEquals(403, statusFor("{\"code\":\"12\",\"status\":403}", "application/json; charset=utf-8"));
    }

    @Test
    public void successCodeOrMissingStatusKeeps200() throws IOException {
        // Code 0 keeps the 200 although status says 401; below, a nonzero code without a status
        // also keeps it.
        assertEquals(200, statusFor("{\"code\":0,\"status\":401}", "application/json"));
        assertEquals(200, statusFor("{\"code\":7,\"message\":\"x\"}", "application/json"));
    }
}
