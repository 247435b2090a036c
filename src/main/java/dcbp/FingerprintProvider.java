/*
 * Supplies DeviceFingerprint instances through the inject.Provider interface from two injected
 * providers. get() calls the static provide, which pulls a Context and a
 * SharedPreferencesSettingsStore from those providers and builds a new DeviceFingerprint. Nothing
 * is cached, so each get sees what the providers return at that moment.
 */
package dcbp;

import android.content.Context;

import inject.Provider;

public final class FingerprintProvider implements inject.Provider {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesSettingsStore> sourceProvider;

    public FingerprintProvider(Provider<Context> contextProvider, Provider<SharedPreferencesSettingsStore> sourceProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }

    public static FingerprintProvider create(Provider<Context> contextProvider, Provider<SharedPreferencesSettingsStore> sourceProvider) {
        return new FingerprintProvider(contextProvider, sourceProvider);
    }

    public static DeviceFingerprint provide(Provider<Context> contextProvider, Provider<SharedPreferencesSettingsStore> sourceProvider) {
        // Both providers are consulted only when provide runs, not at construction.
        return new DeviceFingerprint(contextProvider.get(), sourceProvider.get());
    }

    @Override
    public DeviceFingerprint get() {
        return provide(contextProvider, sourceProvider);
    }
}
