// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the answer of an asynchronous HTTPClient call.
package com.d8corporation.hce.http;

public interface HTTPCallback {
    void onResponse(HTTPResponse response);

    void onFailure(HTTPException error);
}
