/*
 * OkHttp interceptor for HTTP 200 JSON responses whose body reports an error. It peeks at the
 * start of the body without consuming it and looks for a numeric or quoted "code" field. When that
 * code is non-zero and a three-digit "status" field is also present, it rebuilds the response with
 * that status and the same body. Every other response passes through unchanged.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Fixes wrong service http status
 */
@Keep
public class ErrorCodesInterceptor implements Interceptor {

    public final static String CODE_FIELD = "code";

    private final Pattern codePattern = Pattern.compile("\"code\":([0-9]+)");
    private final Pattern quotedCodePattern = Pattern.compile("\"code\":\"([0-9]+)\"");
    /**
     * Exactly three digits, so a status like 4010 matches only as 401.
     */
    private final Pattern statusPattern = Pattern.compile("\"status\":([0-9]{3})");

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        if (response.code() == 200) {
            final ResponseBody responseBody = response.body();
            final long contentLength = responseBody.contentLength();
            final MediaType contentType = responseBody.contentType();
            // contentLength is -1 when the length is unknown, so chunked bodies are skipped along
            // with bodies under 12 bytes.
            if (contentLength >= 12 && contentType != null && "json".equals(contentType.subtype())) { //skip small messages without any error
                // Buffer at most the first 100 bytes of the body.
                BufferedSource source = responseBody.source();
                // For example, a 5000-byte body requests 100 bytes, and a 40-byte body requests
                // all 40.
                source.request(Math.min(100, contentLength));
                // The clone is read, not the buffer itself, so the caller still reads the full
                // body from its start. The charset comes from Content-Type, with UTF-8 when none
                // is given.
                String respText = source.getBuffer().clone().readString(contentType.charset(StandardCharsets.UTF_8));
                Matcher codeMatcher = codePattern.matcher(respText);
                Matcher quotedCodeMatcher = quotedCodePattern.matcher(respText);
                boolean error;
                // An unquoted code takes precedence over a quoted one, and only the first match
                // counts. For example, {"code":5,"status":401} becomes a 401 response, while
                // {"code":0} stays 200. So does a non-zero code whose status lies outside the
                // buffered text.
                if (codeMatcher.find()) {
                    int code = Integer.parseInt(codeMatcher.group(1));
                    error = code != 0;
                    if (error) {
                        Matcher statusMatcher = statusPattern.matcher(respText);
                        if (statusMatcher.find()) {
                            int status = Integer.parseInt(statusMatcher.group(1));
                            // Building from the existing response copies its headers and body, so
                            // only the status code changes.
                            Response.Builder builder = new Response.Builder(response);
                            builder.code(status);
                            return builder.build();
                        }
                    }
                } else if (quotedCodeMatcher.find()) {
                    int code = Integer.parseInt(quotedCodeMatcher.group(1));
                    error = code != 0;
                    if (error) {
                        Matcher statusMatcher = statusPattern.matcher(respText);
                        if (statusMatcher.find()) {
                            int status = Integer.parseInt(statusMatcher.group(1));
                            Response.Builder builder = new Response.Builder(response);
                            builder.code(status);
                            return builder.build();
                        }
                    }
                }
            }
        }
        return response;
    }
}
