/*
 * Builds a DcbpNetworkModule from eleven dependencies, each held as a cd.a_2 whose get() yields
 * the value. The holders are stored at construction, and only get() or provide unwraps them. Every
 * get() call unwraps all holders again and constructs a new module from the results, passing them
 * in a fixed order that must match the DcbpNetworkModule constructor's parameter order.
 */
package dcbp;

import android.content.Context;

import com.d8corporation.hce.http.HTTPClient;

public final class DcbpManagerFactory implements cd.a_2<DcbpNetworkModule> {
	
	private final cd.a_2<Context> contextProvider;
	
	private final cd.a_2<SharedPreferencesSettingsStore> settingsProvider;
	
	private final cd.a_2<SqliteCardsStore> cardsStoreProvider;
	
	private final cd.a_2<HTTPClient> httpClientProvider;
	
	private final cd.a_2<AppConfig> configProvider;
	
	private final cd.a_2<PendingCallbacks> pendingCallbacksProvider;
	
	private final cd.a_2<WalletDeleter> walletDeleterProvider;
	
	private final cd.a_2<TransactionHandler2> transactionHandler2Provider;
	
	private final cd.a_2<SessionFactory> sessionFactoryProvider;
	
	private final cd.a_2<DeviceFingerprint> deviceFingerprintProvider;
	
	private final cd.a_2<CardNetworkRegistry> networkRegistryProvider;
	
	/**
	 * Stores the holders without calling get() on any of them, so nothing is built until get()
	 * runs.
	 */
	public DcbpManagerFactory(cd.a_2<Context> contextProvider, cd.a_2<SharedPreferencesSettingsStore> settingsProvider, cd.a_2<SqliteCardsStore> cardsStoreProvider, cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider, cd.a_2<PendingCallbacks> pendingCallbacksProvider, cd.a_2<WalletDeleter> walletDeleterProvider, cd.a_2<TransactionHandler2> transactionHandler2Provider, cd.a_2<SessionFactory> sessionFactoryProvider, cd.a_2<DeviceFingerprint> deviceFingerprintProvider, cd.a_2<CardNetworkRegistry> networkRegistryProvider) {
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
		this.cardsStoreProvider = cardsStoreProvider;
		this.httpClientProvider = httpClientProvider;
		this.configProvider = configProvider;
		this.pendingCallbacksProvider = pendingCallbacksProvider;
		this.walletDeleterProvider = walletDeleterProvider;
		this.transactionHandler2Provider = transactionHandler2Provider;
		this.sessionFactoryProvider = sessionFactoryProvider;
		this.deviceFingerprintProvider = deviceFingerprintProvider;
		this.networkRegistryProvider = networkRegistryProvider;
	}
	
	/**
	 * Equivalent to calling the constructor with the same holders.
	 */
	public static DcbpManagerFactory create(cd.a_2<Context> contextProvider, cd.a_2<SharedPreferencesSettingsStore> settingsProvider, cd.a_2<SqliteCardsStore> cardsStoreProvider, cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider, cd.a_2<PendingCallbacks> pendingCallbacksProvider, cd.a_2<WalletDeleter> walletDeleterProvider, cd.a_2<TransactionHandler2> transactionHandler2Provider, cd.a_2<SessionFactory> sessionFactoryProvider, cd.a_2<DeviceFingerprint> deviceFingerprintProvider, cd.a_2<CardNetworkRegistry> networkRegistryProvider) {
		return new DcbpManagerFactory(contextProvider, settingsProvider, cardsStoreProvider, httpClientProvider, configProvider, pendingCallbacksProvider, walletDeleterProvider, transactionHandler2Provider, sessionFactoryProvider, deviceFingerprintProvider, networkRegistryProvider);
	}
	
	/**
	 * Calls get() on each holder in argument order and passes the results directly to the
	 * DcbpNetworkModule constructor in the same order. Changing the order of these parameters
	 * requires a matching change here and in get().
	 */
	public static DcbpNetworkModule provide(cd.a_2<Context> contextProvider, cd.a_2<SharedPreferencesSettingsStore> settingsProvider, cd.a_2<SqliteCardsStore> cardsStoreProvider, cd.a_2<HTTPClient> httpClientProvider, cd.a_2<AppConfig> configProvider, cd.a_2<PendingCallbacks> pendingCallbacksProvider, cd.a_2<WalletDeleter> walletDeleterProvider, cd.a_2<TransactionHandler2> transactionHandler2Provider, cd.a_2<SessionFactory> sessionFactoryProvider, cd.a_2<DeviceFingerprint> deviceFingerprintProvider, cd.a_2<CardNetworkRegistry> networkRegistryProvider) {
		return new DcbpNetworkModule(contextProvider.get(), settingsProvider.get(), cardsStoreProvider.get(), httpClientProvider.get(), configProvider.get(), pendingCallbacksProvider.get(), walletDeleterProvider.get(), transactionHandler2Provider.get(), sessionFactoryProvider.get(), deviceFingerprintProvider.get(), networkRegistryProvider.get());
	}
	
	@Override
	public DcbpNetworkModule get() {
		return provide(contextProvider, settingsProvider, cardsStoreProvider, httpClientProvider, configProvider, pendingCallbacksProvider, walletDeleterProvider, transactionHandler2Provider, sessionFactoryProvider, deviceFingerprintProvider, networkRegistryProvider);
	}
}
