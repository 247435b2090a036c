package uz.ziraat.mobile.torvino;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ErrorCodesInterceptorTest {

    private HttpServer server;
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorCodesInterceptor()).build();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Answers with the request's own body, always with HTTP 200.
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Response call(String body) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RequestBody json = RequestBody.create(body, MediaType.get("application/json"));
        return client.newCall(new Request.Builder().url(url).post(json).build()).execute();
    }

    @Test
    public void errorCodeInA200BodyBecomesItsStatusAndTheBodyStaysReadable() throws Exception {
        String body = "{\"code\":5,\"status\":401,\"message\":\"Session expired\"}";
        try (Response response = call(body)) {
            assertEquals(401, response.code());
            assertEquals(body, response.body().string());
        }
    }

    @Test
    public void codeZeroOrQuotedCodeWithoutStatusKeeps200() throws Exception {
        try (Response response = call("{\"code\":0,\"status\":500,\"data\":1}")) {
            assertEquals(200, response.code());
        }
        try (Response response = call("{\"code\":\"7\",\"data\":\"nothing\"}")) {
            assertEquals(200, response.code());
        }
    }
}
