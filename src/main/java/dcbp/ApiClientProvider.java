/*
 * Builds CardServiceClient instances from an HTTPClient and an AppConfig. The static create
 * methods take those inputs directly, while get() pulls both from the stored providers at the
 * moment it is called.
 */
package dcbp;

import com.d8corporation.hce.http.HTTPClient;

public final class ApiClientProvider implements cd.a_2<CardServiceClient> {
    private final cd.a_2<HTTPClient> httpClientProvider;

    private final cd.a_2<AppConfig> configProvider;

    public ApiClientProvider(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider) {
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
    }

    public static CardServiceClient create(HTTPClient httpClient, AppConfig configuration) {
        return new CardServiceClient(httpClient, configuration);
    }

    public static ApiClientProvider createProvider(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider) {
        return new ApiClientProvider(httpClientProvider, configProvider);
    }

    public static CardServiceClient createApiClient(cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider) {
        return create(httpClientProvider.get(), configProvider.get());
    }

    /**
     * Each call resolves both providers again and constructs a new CardServiceClient; no instance
     * is kept between calls.
     */
    @Override
    public CardServiceClient get() {
        return createApiClient(httpClientProvider, configProvider);
    }
}
