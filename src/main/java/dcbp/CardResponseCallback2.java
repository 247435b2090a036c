/*
 * Adapts a provisioning reply to the ObjectCallback interface. create captures the service, a key,
 * a DeviceInfo handler and a tag, and onResponse passes them with the received object to
 * ProvisioningService.onProvisioningResponse, so the callback holds no logic of its own.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.ObjectCallback;

final class CardResponseCallback2 implements ObjectCallback {
    private final ProvisioningService owner;
    private final String key;
    private final DeviceInfo handler;
    private final String tag;

    private CardResponseCallback2(ProvisioningService owner, String key, DeviceInfo handler, String tag) {
        this.owner = owner;
        this.key = key;
        this.handler = handler;
        this.tag = tag;
    }

    public static ObjectCallback create(ProvisioningService owner, String key, DeviceInfo handler, String tag) {
        return new CardResponseCallback2(owner, key, handler, tag);
    }

    @Override
    public void onResponse(Object object) {
        ProvisioningService.onProvisioningResponse(owner, key, handler, tag, object);
    }
}
