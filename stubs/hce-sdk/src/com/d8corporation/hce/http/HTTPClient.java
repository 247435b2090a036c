// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the HTTP transport the host app gives the SDK for its server calls.
package com.d8corporation.hce.http;

import java.util.Map;

public interface HTTPClient {
    HTTPResponse call(String method, String url, Map<String, String> headers, byte[] body);

    void call(String method, String url, Map<String, String> headers, byte[] body, HTTPCallback callback);
}
