/*
 * Fills the public consent provider and wallet fields of a TransactionFlow from two providers.
 * injectFields calls each provider's get once per injection, so each flow receives whatever the
 * providers return at that moment. injectMembers casts its Object argument and delegates, so any
 * other type throws ClassCastException.
 */
package dcbp;

import com.d8corporation.hce.listeners.TransactionConsentProvider;

import injector.MembersInjector;
import provider.Provider;

public final class TransactionFlowInjector implements MembersInjector<TransactionFlow> {
    private final Provider<TransactionConsentProvider> consentProviderSource;
    private final Provider<Wallet> cardManagerProvider;

    public TransactionFlowInjector(Provider<TransactionConsentProvider> consentProviderSource,
                                   Provider<Wallet> cardManagerProvider) {
        this.consentProviderSource = consentProviderSource;
        this.cardManagerProvider = cardManagerProvider;
    }

    public static MembersInjector<TransactionFlow> create(Provider<TransactionConsentProvider> consentProviderSource,
                                                          Provider<Wallet> cardManagerProvider) {
        return new TransactionFlowInjector(consentProviderSource, cardManagerProvider);
    }

    /**
     * Static setters let a single field be assigned directly, without going through the providers.
     */
    public static void injectConsentProvider(TransactionFlow instance, TransactionConsentProvider provider) {
        instance.consentProvider = provider;
    }

    public static void injectCardManager(TransactionFlow instance, Wallet manager) {
        instance.cardManager = manager;
    }

    public void injectFields(TransactionFlow instance) {
        injectConsentProvider(instance, consentProviderSource.get());
        injectCardManager(instance, cardManagerProvider.get());
    }

    public void injectMembers(Object instance) {
        injectFields((TransactionFlow) instance);
    }
}
