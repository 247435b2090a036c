/*
 * Supplies a CardNetworkRegistry backed by the settings store. Each get() reads the store provider
 * and creates a new, empty registry, so networks registered on one instance are not seen by
 * another.
 */
package dcbp;

public final class CardNetworkProvider implements cd.a_2<CardNetworkRegistry>
{
    private final cd.a_2<SharedPreferencesSettingsStore> walletProvider;

    public CardNetworkProvider(cd.a_2<SharedPreferencesSettingsStore> walletProvider)
    {
        this.walletProvider = walletProvider;
    }

    public static CardNetworkProvider create(cd.a_2<SharedPreferencesSettingsStore> walletProvider)
    {
        return new CardNetworkProvider(walletProvider);
    }

    public static CardNetworkRegistry createRegistry(cd.a_2<SharedPreferencesSettingsStore> walletProvider)
    {
        return new CardNetworkRegistry(walletProvider.get());
    }

    @Override
    public CardNetworkRegistry get()
    {
        return createRegistry(walletProvider);
    }
}
