// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// a failed server call.
package com.d8corporation.hce.http;

public class HTTPException extends RuntimeException {
    public enum Reason {
        Network,
        Serialization,
        Unknown
    }

    private final Reason reason;

    public HTTPException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
