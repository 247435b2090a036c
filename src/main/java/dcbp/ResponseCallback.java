/*
 * Binds a provisioning service, an id, device info and a token, so a later response is passed with
 * them to ProvisioningService.handleResponse.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.ObjectCallback;

final class ResponseCallback
  implements ObjectCallback
{
  private final ProvisioningService service;
  private final String id;
  private final DeviceInfo deviceInfo;
  private final String token;

  private ResponseCallback(ProvisioningService service, String id, DeviceInfo deviceInfo, String token)
  {
    this.service = service;
    this.id = id;
    this.deviceInfo = deviceInfo;
    this.token = token;
  }

  @Override
  public void onResponse(Object response)
  {
    // The response is cast to ProvisioningResponse, so any other object type fails here with a
    // ClassCastException.
    ProvisioningService.handleResponse(this.service, this.id, this.deviceInfo, this.token, (ProvisioningResponse)response);
  }

  public static ObjectCallback create(ProvisioningService service, String id, DeviceInfo deviceInfo, String token)
  {
    return new ResponseCallback(service, id, deviceInfo, token);
  }
}
