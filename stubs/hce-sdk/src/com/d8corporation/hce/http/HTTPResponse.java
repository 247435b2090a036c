// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// a server answer: status code and body.
package com.d8corporation.hce.http;

import java.nio.charset.StandardCharsets;

public class HTTPResponse {
    private final int statusCode;
    private final byte[] content;

    public HTTPResponse(int statusCode, byte[] content) {
        this.statusCode = statusCode;
        this.content = content == null ? new byte[0] : content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getContent() {
        return content;
    }

    public byte[] getBytes() {
        return content;
    }

    public String asString() {
        return new String(content, StandardCharsets.UTF_8);
    }
}
