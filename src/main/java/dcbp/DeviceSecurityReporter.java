/*
 * Reports a compromised device to the backend. Each of the three report methods passes its own
 * message to one helper, which builds a CompromisedReport and posts it asynchronously to a fixed
 * path through the inherited JSON HTTP client.
 */
package dcbp;

import android.content.Context;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.d8corporation.hce.http.HTTPClient;

public class DeviceSecurityReporter extends JsonHttpClient
  implements SecurityServiceClientIF
{
  private final SharedPreferencesSettingsStore deviceInfo;
  private final DeviceInfo preferences;

  public DeviceSecurityReporter(HTTPClient client, AppConfig config, SharedPreferencesSettingsStore deviceInfo, Context context)
  {
    super(client, config);
    this.deviceInfo = deviceInfo;
    this.preferences = new DeviceInfo(context, "");
  }

  @Override
  public void reportDebug()
  {
    sendCompromisedReport("Device in debug");
  }

  @Override
  public void reportIntegrity()
  {
    sendCompromisedReport("Integrity failed");
  }

  @Override
  public void reportRooted()
  {
    sendCompromisedReport("Device is rooted");
  }

  private void sendCompromisedReport(String message)
  {
    String userId = this.deviceInfo.getUserId();

    CompromisedReport report;
    // A null or empty user id from the settings store falls back to a report built from the
    // DeviceInfo, which was created with the context and an empty string.
    if ((userId == null) || ("".equals(userId)))
    {
      report = new CompromisedReport(this.preferences, message);
    }
    else
    {
      report = new CompromisedReport(userId, message);
    }
    postAsync("/v1/reportCompromisedDevice", report, new ReportCallback());
  }
}
