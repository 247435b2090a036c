/*
 * Adapts ObjectCallback to a ProvisioningService. onResponse casts the response to
 * CallbackResponse and forwards it to the static ProvisioningService.handleResponse, together with
 * the service and string captured at creation.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.ObjectCallback;

final class ResponseCallback2 implements ObjectCallback {
    private final ProvisioningService owner;
    private final String str;

    private ResponseCallback2(ProvisioningService provisioningService, String str) {
        this.owner = provisioningService;
        this.str = str;
    }

    public static ObjectCallback create(ProvisioningService provisioningService, String str) {
        return new ResponseCallback2(provisioningService, str);
    }

    @Override
    public void onResponse(Object response) {
        // A response of any other type fails the cast with ClassCastException.
        ProvisioningService.handleResponse(owner, str, (CallbackResponse) response);
    }
}
