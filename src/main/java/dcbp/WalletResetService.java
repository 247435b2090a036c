/*
 * Sends asynchronous POST requests to the reset and wipe endpoints through the inherited
 * JsonHttpClient, each carrying the user id read from the settings store at call time, with the
 * caller's HTTPCallback passed along.
 */
package dcbp;

import com.d8corporation.hce.http.HTTPCallback;
import com.d8corporation.hce.http.HTTPClient;

public class WalletResetService extends JsonHttpClient
{

    private final SharedPreferencesSettingsStore repository;

    public WalletResetService(HTTPClient httpClient, SharedPreferencesSettingsStore repository, AppConfig config)
    {
        super(httpClient, config);
        this.repository = repository;
    }

    public void resetApi(HTTPCallback httpCallback)
    {
        postAsync("/v2/resetapi", new UserIdRequest(repository.getUserId()), httpCallback);
    }

    public void wipeWallet(HTTPCallback httpCallback)
    {
        postAsync("/v2/wipewallet", new UserIdRequest(repository.getUserId()), httpCallback);
    }
}
