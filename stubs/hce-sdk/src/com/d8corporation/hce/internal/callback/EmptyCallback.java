// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// a success callback without a value.
package com.d8corporation.hce.internal.callback;

public interface EmptyCallback {
    void onResponse();
}
