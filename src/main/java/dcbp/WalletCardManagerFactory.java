/*
 * Builds a ProvisioningService from five dependencies, each held as a cd.a_2. The holders are
 * stored at construction; get() unwraps each one and passes the values to the ProvisioningService
 * constructor.
 */
package dcbp;

import com.d8corporation.hce.listeners.WalletListener;

public final class WalletCardManagerFactory implements cd.a_2<ProvisioningService> {
	
	private final cd.a_2<ActivationClient> activationClientProvider;
	
	private final cd.a_2<CardNetworkRegistry> networkRegistryProvider;
	
	private final cd.a_2<SharedPreferencesSettingsStore> settingsProvider;
	
	private final cd.a_2<AppConfig> configProvider;
	
	private final cd.a_2<WalletListener> walletListenerProvider;
	
	/**
	 * Stores the holders without calling get(), so nothing is built until get() runs.
	 */
	public WalletCardManagerFactory(cd.a_2<ActivationClient> activationClientProvider, cd.a_2<CardNetworkRegistry> networkRegistryProvider, cd.a_2<SharedPreferencesSettingsStore> settingsProvider, cd.a_2<AppConfig> configProvider, cd.a_2<WalletListener> walletListenerProvider) {
		this.activationClientProvider = activationClientProvider;
		this.networkRegistryProvider = networkRegistryProvider;
		this.settingsProvider = settingsProvider;
		this.configProvider = configProvider;
		this.walletListenerProvider = walletListenerProvider;
	}
	
	/**
	 * Calls get() on each holder in argument order, then delegates to the overload below.
	 */
	public static ProvisioningService create(cd.a_2<ActivationClient> activationClientProvider, cd.a_2<CardNetworkRegistry> networkRegistryProvider, cd.a_2<SharedPreferencesSettingsStore> settingsProvider, cd.a_2<AppConfig> configProvider, cd.a_2<WalletListener> walletListenerProvider) {
		return create(activationClientProvider.get(), networkRegistryProvider.get(), settingsProvider.get(), configProvider.get(), walletListenerProvider.get());
	}
	
	/**
	 * Passes the values to the ProvisioningService constructor in the same order.
	 */
	public static ProvisioningService create(ActivationClient activationClient, CardNetworkRegistry networkRegistry, SharedPreferencesSettingsStore settings, AppConfig config, WalletListener walletListener) {
		return new ProvisioningService(activationClient, networkRegistry, settings, config, walletListener);
	}
	
	@Override
	public ProvisioningService get() {
		return create(activationClientProvider, networkRegistryProvider, settingsProvider, configProvider, walletListenerProvider);
	}
}
