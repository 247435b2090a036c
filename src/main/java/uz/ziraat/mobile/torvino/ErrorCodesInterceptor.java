package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import ff.h_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import se.p;
import se.r_2;
import se.w_2;

/**
 * Fixes wrong service http status
 */
@Keep
public class ErrorCodesInterceptor implements p {

    public final static String CODE_FIELD = "code";

    private final Pattern codePattern = Pattern.compile("\"code\":([0-9]+)");
    private final Pattern quotedCodePattern = Pattern.compile("\"code\":\"([0-9]+)\"");
    private final Pattern statusPattern = Pattern.compile("\"status\":([0-9]{3})");

    @Override
    public Response intercept(final p.a_2 chain) {
        final Response response = chain.a(chain.g());
        // Only HTTP 200 responses are examined. Any other status passes through untouched.
        if (response.d == 200) {
            final w_2 responseBody = response.g;
            final long contentLength = responseBody.b();
            final r_2 contentType = responseBody.c();
            // An unknown length (-1) fails the 12-byte check, so such bodies are skipped too.
            if (contentLength >= 12 && contentType != null && "json".equals(contentType.c)) { //skip small messages without any error
                // Buffer at most the first 100 bytes of the body.
                h_2 source = responseBody.d();
                // At most 100 bytes are read, so a code or status field beyond that point is never
                // seen.
                source.T(Math.min(100, contentLength));
                // The text is decoded from a clone of the buffer, leaving the body intact for
                // later readers.
                String respText = source.m().clone().N(contentType.a(null));
                Matcher codeMatcher = codePattern.matcher(respText);
                Matcher quotedCodeMatcher = quotedCodePattern.matcher(respText);
                boolean error;
                // The unquoted code wins. The quoted form is tried only when no unquoted one
                // exists.
                if (codeMatcher.find()) {
                    int code = Integer.parseInt(codeMatcher.group(1));
                    // Code 0 means success, and the 200 is kept. For example,
                    // {"code":5,"status":401} becomes a 401 response.
                    error = code != 0;
                    if (error) {
                        Matcher statusMatcher = statusPattern.matcher(respText);
                        // A nonzero code with no three-digit status still leaves the 200 in place.
                        if (statusMatcher.find()) {
                            int status = Integer.parseInt(statusMatcher.group(1));
                            Response.Builder builder = new Response.Builder(response);
                            builder.c = status;
                            return builder.a();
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
                            builder.c = status;
                            return builder.a();
                        }
                    }
                }
            }
        }
        return response;
    }
}
