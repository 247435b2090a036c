/*
 * Supplies ActivationClient instances built from an HTTPClient and an AppConfig, both read from
 * their providers at the moment get() or createWalletApi runs.
 */
package dcbp;

import com.d8corporation.hce.http.HTTPClient;

public final class WalletApiProvider implements cd.a_2<ActivationClient>
{
    private final cd.a_2<HTTPClient> httpClientProvider;

    private final cd.a_2<AppConfig> configProvider;

    public WalletApiProvider(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider)
    {
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
    }

    public static WalletApiProvider createProvider(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider)
    {
        return new WalletApiProvider(httpClientProvider, configProvider);
    }

    public static ActivationClient createWalletApi(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider)
    {
        return new ActivationClient(httpClientProvider.get(), configProvider.get());
    }

    /**
     * Nothing is cached: each call constructs a new ActivationClient, resolving the HTTP client
     * provider before the config provider.
     */
    @Override
    public ActivationClient get()
    {
        return createWalletApi(httpClientProvider, configProvider);
    }
}
