/*
 * Sends JSON over an HTTPClient and turns the replies into objects. Request bodies go through one
 * shared JsonSerializer and are sent with a single Content-Type header, and each reply is logged
 * before it reaches the caller's HTTPCallback. postForResponseWith chains postAsync, a status
 * check and a ResponseParser, so callers receive either a typed result or a failure. Serialization
 * and parse errors surface as HTTPException with reason Serialization, and the async paths route
 * these to the failure callback instead of throwing.
 */
package dcbp;

import com.d8corporation.hce.http.HTTPCallback;
import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.http.HTTPException;
import com.d8corporation.hce.http.HTTPResponse;
import com.d8corporation.hce.internal.callback.FailureCallback;
import com.d8corporation.hce.internal.callback.ObjectCallback;

import deserializer.DeserializerBuilder;
import flexjson.JSONException;
import json2.JsonSerializer;
import json2.JsonTokener;
import transformer.ValueTransformer;
import util.StringUtil;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class JsonHttpClient {
    private final HTTPClient httpClient;
    /**
     * Configured once in the constructor and reused by every toJson call.
     */
    private final JsonSerializer jsonMapper = new JsonSerializer();
    /**
     * Sent with every POST. GET requests pass an empty map instead.
     */
    private final Map<String, String> headers = new HashMap<>(1);
    private final AppConfig logger;

    public JsonHttpClient(HTTPClient client, AppConfig logger) {
        httpClient = client;
        this.logger = logger;
        jsonMapper.exclude("*.class");
        jsonMapper.transform(new VoidTransformer(), Void.TYPE);
        headers.put("Content-Type", "application/json");
    }

    /**
     * Static and independent of any instance. It builds a fresh deserializer with targetClass set
     * as the root type, so no target class is passed to deserialize itself.
     */
    public static Object parseJson(String json, Class targetClass) {
        StringReader reader = new StringReader(json);
        DeserializerBuilder flexConverter = new DeserializerBuilder();
        flexConverter.setRootType(targetClass);
        JsonTokener parser = new JsonTokener(reader);
        return flexConverter.build().deserialize(parser.nextValue(), null, null);
    }

    /**
     * Synchronous variant: a serialization failure reaches the caller as HTTPException. The reply
     * body is decoded with the default charset only for the trace log.
     */
    public HTTPResponse post(String url, Object body) {
        logger.trace("HTTP > POST %s\n%s", url, body);
        byte[] content = toJsonBytes(body);
        HTTPResponse response = httpClient.call("POST", url, headers, content);
        logger.trace(StringUtil.builder("<-- ").append(new String(response.getContent())).toString());
        return response;
    }

    private byte[] toJsonBytes(Object object) {
        String json = toJson(object);
        return json.getBytes(StandardCharsets.UTF_8);
    }

    public <TObject> TObject readJson(String content, Class<TObject> targetClass) {
        return readJsonWith(content, targetClass, new JsonObjectParser<>(targetClass));
    }

    /**
     * Null or empty content gives null rather than an error. On a first JSONException the text is
     * retried once with every doubled backslash reduced to one, so two backslashes before an n
     * become one. If the retry also fails, the second error is logged, but the thrown
     * HTTPException carries the first error's message.
     */
    public <TObject> TObject readJsonWith(String content, Class<? extends TObject> targetClass, ResponseParser<TObject> deserializer) {
        logger.trace("HTTP < JSON %s", content);
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            return deserializer.parse(content, targetClass);
        } catch (JSONException deserializationExceptionA) {
            try {
                // Retry once with escaped backslashes collapsed
                String patched = content.replace("\\\\", "\\");
                return deserializer.parse(patched, targetClass);
            } catch (JSONException deserializationExceptionB) {
                logger.error(deserializationExceptionB, "%s deserialization failed", targetClass.getName());
                throw new HTTPException(HTTPException.Reason.Serialization, deserializationExceptionA.getMessage());
            }
        }
    }

    public <TObject> TObject readJsonBytes(byte[] content, Class<TObject> targetClass) {
        return readJsonBytesWith(content, targetClass, new JsonObjectParser<>(targetClass));
    }

    public <TObject> TObject readJsonBytesWith(byte[] content, Class<? extends TObject> targetClass, ResponseParser<TObject> deserializer) {
        // An empty array returns null before decoding. Otherwise the bytes are decoded as UTF-8
        // and passed to readJsonWith, so the backslash retry applies here too.
        if (content.length == 0) {
            return null;
        }
        String json = new String(content, StandardCharsets.UTF_8);
        return readJsonWith(json, targetClass, deserializer);
    }

    public String toJson(Object object) {
        try {
            String jsonText = jsonMapper.serialize(object);
            logger.trace("HTTP > JSON %s", jsonText);
            return jsonText;
        } catch (JSONException serializationException) {
            // A null payload is named "null" so the log message can still be built.
            String name = object == null ? "null" : object.getClass().getName();
            logger.error(serializationException, "%s serialization failed", name);
            throw new HTTPException(HTTPException.Reason.Serialization, serializationException.getMessage());
        }
    }

    /**
     * The wrapper only adds logging: it logs the reply body at debug level or logs the exception,
     * then forwards to the caller's callback.
     */
    public void get(String path, final HTTPCallback callback) {
        logger.trace("HTTP > GET %s", path);
        httpClient.call("GET", path, Collections.EMPTY_MAP, new byte[0], new HTTPCallback() {
            @Override
            public void onResponse(HTTPResponse response) {
                logger.debug(StringUtil.builder("<-- ").append(new String(response.getContent())).toString());
                callback.onResponse(response);
            }

            @Override
            public void onFailure(HTTPException error) {
                logger.logException(error);
                callback.onFailure(error);
            }
        });
    }

    /**
     * A serialization failure goes to callback.onFailure and no request is made. Callers therefore
     * handle local and network errors through the same path.
     */
    public void postAsync(String endpoint, Object payload, final HTTPCallback callback) {
        logger.trace("HTTP > POST %s\n%s", endpoint, payload);
        byte[] content;
        try {
            content = toJsonBytes(payload);
        } catch (HTTPException error) {
            callback.onFailure(error);
            return;
        }

        httpClient.call("POST", endpoint, headers, content, new HTTPCallback() {
            @Override
            public void onResponse(HTTPResponse response) {
                logger.debug(StringUtil.builder("<-- ").append(new String(response.getContent())).toString());
                callback.onResponse(response);
            }

            @Override
            public void onFailure(HTTPException error) {
                logger.logException(error);
                callback.onFailure(error);
            }
        });
    }

    public <TResponse> void postForResponse(String endpoint, Object payload, Class<? extends TResponse> responseClass,
                                            ObjectCallback<TResponse> successCallback, FailureCallback errorCallback) {
        postForResponseWith(endpoint, payload, responseClass, successCallback, errorCallback, DefaultResponseParser.create());
    }

    public <TResponse> void postForResponseWith(String endpoint, Object payload,
                                                Class<? extends TResponse> responseClass,
                                                final ObjectCallback<TResponse> successCallback,
                                                final FailureCallback failureCallback,
                                                final ResponseParser<TResponse> deserializer) {
        postAsync(endpoint, payload, new HTTPCallback() {
            @Override
            public void onResponse(HTTPResponse response) {
                // Only 200 and 204 count as success, and a 204 with empty content yields a null
                // result. Any other status, such as 404, becomes an HTTPException with reason
                // Unknown and the message "Unexpected HTTP status code 404".
                if (response.getStatusCode() == 200 || response.getStatusCode() == 204) {
                    TResponse result;
                    // Parsing is guarded on its own, so a parse failure goes to failureCallback
                    // and successCallback is not called for that reply.
                    try {
                        result = readJsonBytesWith(response.getContent(), responseClass, deserializer);
                    } catch (HTTPException error) {
                        failureCallback.onFailure(error);
                        return;
                    }
                    successCallback.onResponse(result);
                } else {
                    failureCallback.onFailure(new HTTPException(HTTPException.Reason.Unknown,
                            StringUtil.builder("Unexpected HTTP status code ").append(response.getStatusCode()).toString()));
                }
            }

            @Override
            public void onFailure(HTTPException error) {
                failureCallback.onFailure(error);
            }
        });
    }

    /**
     * Registered for Void.TYPE in the constructor. It writes nothing, so void-typed values add no
     * output.
     */
    public class VoidTransformer extends ValueTransformer {
        @Override
        public Boolean isInline() {
            return Boolean.TRUE;
        }

        @Override
        public void transform(Object value) {
        }
    }
}
