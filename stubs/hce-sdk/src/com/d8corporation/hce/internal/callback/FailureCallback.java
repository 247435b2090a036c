// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// a failure callback.
package com.d8corporation.hce.internal.callback;

public interface FailureCallback {
    void onFailure(Exception error);
}
